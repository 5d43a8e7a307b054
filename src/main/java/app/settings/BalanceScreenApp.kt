/*
 * Draws the balance card. textRenderer reads the stored balance in seconds from preferences and
 * hands it to renderTimer, which shows it as hours, minutes and seconds beside the balance title.
 * Below come a hint and a crown button with a vertical gradient. Both methods draw their text
 * through the crownIcon field.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.runtime.Composable
import app.actions.DefaultActions
import app.language2.LanguageManager
import app.media.ui.ActionButtons
import app.media2.AudioVideoMerger
import app.models.balanceHint
import app.models.balanceTitle
import app.models.crownButtonText
import app.text.TextStyles
import app.ui.spacing.Spacing
import balance.sync.AppPreferences
import com.jalleRia.common.core.values.size.Size
import theme.PickerTheme

/**
 * BalanceScreen as the build has it: the balance card of BalanceScreen.kt (which stays out: it is the compiled
 * form, calling the Compose runtime's internal composer), as SettingsScreen.spacer calls it.
 */
class BalanceScreen {

    val crownIcon = AudioVideoMerger()
    val imageLoader = ActionButtons()

    /** The timer row (HH:MM:SS of the stored balance), the hint and the crown button. */
    @Composable
    fun textRenderer() {
        Column(horizontalAlignment = Alignment.Start) {
            val storedBalance = AppPreferences.getString("userBalance", null)
            renderTimer(storedBalance?.toDouble() ?: 0.0)
            Spacer(Modifier.height(Spacing.spacingSmall))
            crownIcon.renderMerge(LanguageManager.strings.balanceHint, TextStyles.regularSmall, PickerTheme.colors().secondaryText)
            Spacer(Modifier.height(Spacing.large))
            imageLoader.gradientButton(
                text = LanguageManager.strings.crownButtonText,
                size = Size.MD,
                icon = "ic_crown.png",
                gradient = Brush.verticalGradient(listOf(PickerTheme.colors().primary, PickerTheme.colors().buttonColor)),
                accent = PickerTheme.colors().buttonContent,
                onClick = DefaultActions.crownClick,
            )
        }
    }

    @Composable
    fun renderTimer(seconds: Double) {
        // toLong drops the fraction, so 3725.9 seconds is treated as 3725.
        val totalSeconds = seconds.toLong()
        val remainder = totalSeconds % 3600
        // Example: 3725 seconds gives 3725 / 3600 = 1 hour and remainder 125, then 125 / 60 = 2
        // minutes and 125 % 60 = 5 seconds, shown as 01:02:05. Hours have no upper limit, and
        // padStart only fills up to two digits, so 100 hours show as 100.
        val timeFormatted = "${(totalSeconds / 3600).toString().padStart(2, '0')}:" +
            "${(remainder / 60).toString().padStart(2, '0')}:${(remainder % 60).toString().padStart(2, '0')}"
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium), verticalAlignment = Alignment.CenterVertically) {
            crownIcon.renderMerge(LanguageManager.strings.balanceTitle, TextStyles.blackXLarge, PickerTheme.colors().textPrimary)
            crownIcon.renderMerge(timeFormatted, TextStyles.regularMedium, PickerTheme.colors().textPrimary)
        }
    }
}
