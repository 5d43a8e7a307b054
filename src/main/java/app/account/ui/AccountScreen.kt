/*
 * Builds the delete-account confirmation dialog in Compose. renderScreen shows a Dialog whose
 * column stacks three parts: an icon with the title, a description with two bulleted warnings, and
 * a row with Cancel beside a confirm button. The confirm button stays disabled through a
 * three-second countdown that CountdownCoroutine runs. That coroutine writes the remaining seconds
 * and the label into remembered state, and the button reads that state. Every callback is an
 * AccountAction built with this screen, so the dialog's visibility flag and the deletion call both
 * go through the shared viewModel.
 */
package app.account.ui

import app.models.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.account.state.ViewModelHolder
import app.language2.LanguageManager
import app.media.MediaHelpers
import app.media.ui.ActionButtons
import app.media2.AudioVideoMerger
import app.settings2.SettingsHolder
import app.text.TextStyles
import theme.PickerTheme as ColorsCustom
import app.ui.spacing.Spacing
import app.feedback.AppUiHelper
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size

/**
 * viewModel is built here from the given settings, and AccountAction reaches the dialog flag and
 * the deletion call only through this field.
 */
class AccountScreen(settings: SettingsHolder) {
    val text = AudioVideoMerger()
    val icons = AppUiHelper()
    val button = ActionButtons()
    val spacing = MediaHelpers()
    val viewModel = ViewModelHolder(settings)

    @Composable
    fun renderText(text: String) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
            this@AccountScreen.text.renderMerge(" \u2022", TextStyles.regularSmall, ColorsCustom.current().gray)
            this@AccountScreen.text.renderMerge(text, TextStyles.regularSmall, ColorsCustom.current().gray, maxLines = 3)
        }
    }

    @Composable
    fun renderPrimaryButton(weightModifier: Modifier) {
        Box(modifier = weightModifier) {
            // Kind 0 only clears the dialog flag. It does not stop a deletion that has already
            // been launched.
            button.filledButton(
                LanguageManager.strings.cancel, Size.MD,
                onClick = AccountAction(0, this@AccountScreen),
            )
        }
    }

    @Composable
    fun renderCountdown(weightModifier: Modifier) {
        // seconds starts at 3 and is remembered, so recomposition keeps the current count.
        // countdownText therefore starts as "(3)".
        val seconds = remember { mutableStateOf(3) }
        val countdownText = remember { mutableStateOf("(" + readSeconds(seconds) + ")") }
        Box(modifier = weightModifier) {
            // Reading seconds for enabled makes the button recompose as the count drops. It
            // becomes clickable only at 0, about three seconds after it appears.
            button.gradientButton(
                countdownText.value, Size.MD,
                containerColor = ColorsCustom.current().buttonContainer,
                contentColor = ColorsCustom.current().buttonContent,
                enabled = readSeconds(seconds) == 0,
                onClick = AccountAction(1, this@AccountScreen),
            )
        }
        // Because the effect is keyed on Unit, the countdown starts once when this composable
        // enters composition and does not restart on recomposition. It is cancelled if the
        // composable leaves.
        LaunchedEffect(Unit) { CountdownCoroutine(seconds, countdownText)() }
    }

    @Composable
    fun renderContent() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both buttons take weight 1f, so they split the row's width equally after the gap.
            renderPrimaryButton(Modifier.weight(1f))
            renderCountdown(Modifier.weight(1f))
        }
    }

    @Composable
    fun renderIcon() {
        icons.drawResourceIcon("ic_delete_account.png", IconSize.LG, ColorsCustom.current().iconTint)
    }

    @Composable
    fun renderDescription() {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap)) {
            text.renderMerge(LanguageManager.strings.deleteAccountDescription, color = ColorsCustom.current().gray, maxLines = 6)
            renderText(LanguageManager.strings.deleteAccountWarningFirst)
            renderText(LanguageManager.strings.deleteAccountWarningSecond)
        }
    }

    @Composable
    fun renderFooter() {
        text.renderMerge(LanguageManager.strings.deleteAccountTitle, TextStyles.blackSmall)
    }

    @Composable
    fun renderBody() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            renderIcon()
            Spacer(Modifier.width(Spacing.itemGap))
            renderFooter()
        }
    }

    @Composable
    fun renderScaffold() {
        // Kind 2 falls into AccountAction's else branch, so a back press or an outside tap hides
        // the dialog just as Cancel does.
        Dialog(onDismissRequest = AccountAction(2, this)) {
            // The title, then the warnings, then Cancel and the countdown button.
            Column(
                modifier = Modifier.background(ColorsCustom.current().background, RoundedCornerShape(Spacing.sectionGap)).padding(Spacing.sectionGap),
                verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
            ) {
            renderBody()
            renderDescription()
            renderContent()
            }
        }
    }

    @Composable
    fun renderScreen() {
        renderScaffold()
    }

    companion object {
        /**
         * Reading the value during composition subscribes the caller to later changes, and that is
         * what re-enables the button.
         */
        fun readSeconds(state: MutableState<Int>): Int = state.value
    }
}
