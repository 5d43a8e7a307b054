package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import actions.openStorePage
import app.account.ui.AccountScreen
import app.language.ui.LanguageSettingsScreen
import app.support.SupportScreen
import app.ui.theme.RatingDialogs
import cafe.adriel.voyager.core.screen.Screen
import com.draranor.rating.common.data.enums.MenuType
import com.draranor.rating.common.data.enums.StarTypes
import kotlinx.coroutines.flow.MutableStateFlow
import theme.ThemeColors

/** Settings as a screen the app's navigator pushes (home's profile tap). */
object SettingsDestination : Screen {
    @Composable
    override fun Content() {
        val menu = remember { SettingsMenu() }
        menu.Show()
    }
}

/** A dialog flag set as SettingsMenu writes it. */
fun <T> MutableStateFlow<T>.set(value: T) {
    this.value = value
}

/** The rating dialog as settings opens it: a finished rating (five stars, which open the store page, or a submission) is thanked for. */
@Composable
fun RatingDialogs.RatingDialog(storeNameLocally: Boolean, onClose: (MenuType) -> Unit) {
    showRatingDialog(storeNameLocally, { closed: Boolean ->
        // Five stars close the dialog at once and go on to the store page.
        if (closed && ratingPrompt.state.rating.value == StarTypes.FIVE_STAR.value) openStorePage()
        onClose(if (closed) MenuType.ThankYouDialog else MenuType.None)
    }, currentComposer, 0, 0)
}

/** The language dialog, shown while its flag is set. */
@Composable
fun LanguageSettingsScreen.Popup() = scaffold()

/** The no-internet dialog, shown while its state is visible. */
@Composable
fun SupportScreen.Footer() = showGatedContent()

/** The delete-account dialog. */
@Composable
fun AccountScreen.Banner() = renderScreen()

val ThemeColors.menuBackground get() = background
