/*
 * Draws one of two dialog cards for RewardScreen, chosen by kind, and exposes it as a plain
 * (Composer?, Int) function so callers can invoke it directly with a composer and change flags.
 * Kind 0 shows a centred message with a progress spinner. Any other kind stacks the screen's
 * wallet, balances and label-pair sections.
 */
package app.mediascreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.spacing.Spacing
import app.text.TextStyles
import app.util2.ScreenScale
import app.feedback.AppUiHelper
import app.language2.LanguageManager

/**
 * kind is fixed at construction, so each instance always draws the same card.
 */
class ContentRenderer(private val screen: RewardScreen, private val kind: Int) : (androidx.compose.runtime.Composer?, Int) -> Unit {

    // A composable lambda is compiled to a (Composer, Int) function, which invoke calls directly.
    private val content: @Composable () -> Unit = { renderContent() }

    @Composable
    fun renderContent() {
        // Both cards use the same shadow, translucent background and corner radius; they differ
        // only in side length, alignment and contents.
        when (kind) {
            0 -> {
                // The card is a square scaled by the smaller screen ratio so that it fits either
                // axis; for example, widthRatio 1.2 and heightRatio 0.9 give r = 0.9 and a 252 dp
                // card.
                val r = minOf(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat()
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier
                        .shadow(elevation = Spacing.shadowElevation, ambientColor = Color(0x0F000000), spotColor = Color(0x0F000000))
                        .background(AppUiHelper.colors().dialogBackground.copy(alpha = 0.98f), RoundedCornerShape(Spacing.cornerRadius))
                        .size((r * 280).dp)
                        .padding(Spacing.contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // maxLines = 2 caps the dialog message so a long translation cannot push the
                    // spinner out of the fixed-size card.
                    screen.textComposer.Label(
                        text = LanguageManager.strings.dialogMessage,
                        style = TextStyles.message,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                    Spacer(Modifier.height(Spacing.itemSpacing))
                    CircularProgressIndicator(
                        modifier = Modifier.size(Spacing.progressSize),
                        color = AppUiHelper.colors().progress,
                        strokeWidth = Spacing.progressStrokeWidth,
                        trackColor = AppUiHelper.colors().progressTrack
                    )
                }
            }
            else -> {
                // Same scaling as kind 0 but with a 320 dp base, so a 0.9 ratio gives 288 dp.
                val r = minOf(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat()
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier
                        .shadow(elevation = Spacing.shadowElevation, ambientColor = Color(0x0F000000), spotColor = Color(0x0F000000))
                        .background(AppUiHelper.colors().dialogBackground.copy(alpha = 0.98f), RoundedCornerShape(Spacing.cornerRadius))
                        .size((r * 320).dp)
                        .padding(Spacing.contentPadding),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The section draw methods take the current composer and flag value directly,
                    // so they are called like compiled composables instead of through normal
                    // composable syntax.
                    screen.drawWallet(currentComposer, 8)
                    Spacer(Modifier.height(Spacing.contentPadding))
                    screen.drawBalances(currentComposer, 8)
                    Spacer(Modifier.height(Spacing.contentPadding))
                    screen.drawLabelPair(currentComposer, 8)
                }
            }
        }
    }

    /**
     * Forwards the caller's composer and changed flags to the content lambda, which runs
     * renderContent.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer?, Int) -> Unit).invoke(composer, changed)
    }
}
