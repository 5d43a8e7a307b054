/*
 * Draws the language picker dialog and connects its buttons and dismissal to SelectLanguageLambda
 * callbacks. scaffold stacks three parts in a Column: body as the header with icon and title,
 * divider as a lazy list with one selectable row per entry of languageState.languages, and toolbar
 * with a cancel and an apply button. Rows highlight the index read from
 * languageState.languageIndex and store taps in languageState.selectedIndex, which the apply
 * callback later reads. Dialog visibility lives in settings.dialogState, and this code only ever
 * switches it off, through the callbacks.
 */
package app.language.ui

import app.models.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Dialog
import app.feedback.AppUiHelper
import app.language.LanguageSelector
import app.language2.LanguageManager
import app.state4.ListStateHolder
import app.media.ui.ActionButtons
import app.media2.AudioVideoMerger
import app.settings2.SettingsHolder
import app.text.TextStyles
import theme.PickerTheme as AppColors
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.LanguagesName

/**
 * Compose dialog for choosing the app language.
 */
class LanguageSettingsScreen(
    val settings: SettingsHolder
) {
    val prefs = AudioVideoMerger()
    val layout = AppUiHelper()
    val textButton = ActionButtons()
    val listState = ListStateHolder()
    /**
     * Built from the same settings as the screen; the callbacks read its languages list,
     * selectedIndex and savedIndex, so all rows and buttons share this one instance.
     */
    val languageState = LanguageSelector(settings)

    @Composable
    fun scaffold() {
        // Dismissing from outside uses kind 2, which only hides the dialog and, unlike cancel,
        // leaves selectedIndex at whatever row was last tapped.
        Dialog(onDismissRequest = SelectLanguageLambda(this, 2)) {
            Column {
                body()
                divider()
                toolbar()
            }
        }
    }

    @Composable
    fun toolbar() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.contentPadding),
            verticalAlignment = AppUiHelper.verticalBiasCenter
        ) {
            // Both buttons get weight 1f, so each takes half of the row width left after the
            // contentPadding gap.
            weightedButton(Modifier.weight(1f))
            weightedSecondaryButton(Modifier.weight(1f))
        }
    }

    @Composable
    fun body() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = AppUiHelper.verticalBiasCenter
        ) {
            icon()

            Spacer(Modifier.width(Spacing.itemGap))

            caption()
        }
    }

    @Composable
    fun icon() {
        layout.Icon("ic_language.png", IconSize.LG, AppColors.current().iconTint)
    }

    @Composable
    fun languageItem(
        languageName: LanguagesName,
        index: Int
    ) {
        // collectAsState recomposes this row whenever languageIndex emits, so the selected icon
        // and the bold label follow that value.
        val selectedIndex by languageState.languageIndex.collectAsState()

        // The whole padded row is the tap target; a tap only records this row's index, for example
        // tapping row 3 sets selectedIndex to 3, and nothing is applied until the apply button
        // runs.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.contentPadding)
                .clickable { languageState.selectedIndex.value = index },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = AppUiHelper.verticalBiasCenter
        ) {
            iconFromResource(
                if (selectedIndex == index) "ic_selected_icon.png"
                else "ic_not_selected_icon.png"
            )

            Spacer(Modifier.width(Spacing.itemGap))

            itemLabel(
                languageName = languageName,
                textStyle = if (selectedIndex == index) TextStyles.boldSmall else TextStyles.regularSmall
            )
        }
    }

    @Composable
    fun iconFromResource(iconRes: String) {
        layout.Icon(iconRes, IconSize.LG, AppColors.current().iconTint)
    }

    @Composable
    fun itemLabel(
        languageName: LanguagesName,
        textStyle: TextStyle
    )
    {
        prefs.Text(languageName.itemName, textStyle)
    }

    @Composable
    fun weightedButton(weightModifier: Modifier) {
        Box(modifier = weightModifier, contentAlignment = AppUiHelper.alignTopStart) {
            // Cancel passes kind 0, which puts selectedIndex back to savedIndex before hiding the
            // dialog.
            textButton.filledButton(
                text = LanguageManager.strings.cancel,
                size = Size.MD,
                onClick = SelectLanguageLambda(this@LanguageSettingsScreen, 0),
            )
        }
    }

    @Composable
    fun caption() {
        prefs.Text(LanguageManager.strings.languageTitle, TextStyles.semiBoldSmall)
    }

    @Composable
    fun divider() {
        LazyColumn {
            // itemsIndexed hands each row its position in languageState.languages, and the apply
            // callback relies on that position to look the language back up.
            itemsIndexed(languageState.languages) { index, language ->
                languageItem(language, index)
            }
        }
    }

    @Composable
    fun weightedSecondaryButton(weightModifier: Modifier) {
        Box(modifier = weightModifier, contentAlignment = AppUiHelper.alignTopStart) {
            // Apply passes kind 1, which commits the language at selectedIndex.
            textButton.outlinedButton(
                text = LanguageManager.strings.apply,
                size = Size.MD,
                color = AppColors.current().accent,
                onClick = SelectLanguageLambda(this@LanguageSettingsScreen, 1),
            )
        }
    }
}
