/*
 * Builds a support dialog that stacks a no-internet notice, a contact section and a dismiss
 * button, shown only while feedbackRepo.visible holds true. Its text is drawn with the composable
 * helpers of an AudioVideoMerger instance. Every interaction is a SupportAction bound to this
 * screen, so taps and dismissals write back to feedbackRepo.visibleState. showGatedContent is a
 * plain entry point that delegates to showGated.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import app.feedback.FeedbackRepo
import app.language2.LanguageManager
import app.media2.AudioVideoMerger
import app.text.TextStyles
import app.ui.spacing.Spacing
import app.ui2.AppButtons
import app.ui2.AssetImages
import app.ui2.ModifierHelper
import theme.PickerTheme
import com.jalleRia.common.core.values.size.Size

class SupportScreen {
    val supportScreenModifier = ModifierHelper()
    val feedbackRepo = FeedbackRepo()
    /**
     * Used here only for its text renderers; none of its media or FFmpeg members are called from
     * this class.
     */
    val analytics = AudioVideoMerger()
    val cardView = AppButtons()
    val imageLoader = AssetImages()

    @Composable
    private fun showContactSection() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Positional arguments fill text, style and color in renderMerge's order, leaving the
            // one-line ellipsis default in place.
            analytics.renderMerge(
                LanguageManager.strings.contactUs,
                TextStyles.boldLarge,
                PickerTheme.colors().text
            )
            val style = TextStyles.semiBoldMediumAccent
            val color = PickerTheme.colors().primary
            // Id 0 makes the contact text start feedback when tapped.
            val action = SupportAction(this@SupportScreen, 0)
            analytics.renderMerge(
                "Contact at: support@mail.example",
                style,
                color,
                modifier = Modifier.clickable { action() }
            )
        }
    }

    @Composable
    private fun showCard() {
        cardView.filledButton(
            LanguageManager.strings.dismiss,
            Size.LG,
            onClick = SupportAction(this, 1)
        )
    }

    @Composable
    private fun showNoInternet() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val imageModifier = Modifier.size(Spacing.space96)
            val tint = PickerTheme.colors().text
            imageLoader.assetImage(
                "img_no_Internet.png",
                imageModifier,
                colorFilter = ColorFilter.tint(tint)
            )
            analytics.renderContact(LanguageManager.strings.noInternetTitle)
            Spacer(Modifier.height(Spacing.medium))
            // maxLines 4 lets the centered message wrap before renderMerge ellipsizes it.
            analytics.renderMerge(
                LanguageManager.strings.noInternetMessage,
                color = PickerTheme.colors().bodyTextColor,
                textAlign = TextAlign.Center,
                maxLines = 4
            )
        }
    }

    // Shows the support dialog only while the feedback state is visible
    @Composable
    fun showGated() {
        // collectAsState recomposes this function whenever the value changes, and the early return
        // leaves the Dialog out of composition while it is false.
        if (!feedbackRepo.visible.collectAsState().value) return
        // Id 2 falls into the else branch, so a back press or an outside tap also sets the visible
        // state to false.
        Dialog(onDismissRequest = SupportAction(this, 2)) {
            Column {
                showNoInternet()
                showContactSection()
                showCard()
            }
        }
    }

    @Composable
    fun showGatedContent() {
        showGated()
    }
}
