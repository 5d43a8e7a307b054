/*
 * Composes a settings menu from an AccountManager and a SettingsScreen built on that same manager.
 * Layout stacks a search field, a scrolling list of menu sections and then four state-driven
 * parts: a banner, dialogs, a popup and a footer. The banner, dialogs and popup each collect a
 * boolean state from the AccountManager and draw only while it is true. The dialog callbacks write
 * back to the manager's mail states. Show just renders Layout.
 */
package app.menu

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.preferences.PreferencesSerializer
import app.settings.SettingsScreen
import app.settings2.AccountManager
import app.ui.spacing.Spacing
import theme.PickerTheme
import com.draranor.rating.common.data.enums.MenuType

class SettingsMenu {

    val menuState = AccountManager()

    /**
     * Built on the same AccountManager instance whose flows this class collects.
     */
    val menuItems = SettingsScreen(menuState)

    val theme = PreferencesSerializer()

    @Composable
    fun Layout() {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // The search field sits outside the scrolling MenuList, so it does not scroll with the
            // sections.
            menuItems.searchField()
            MenuList()
            Banner()
            Dialogs()
            Popup()
            Footer()
        }
    }

    @Composable
    fun Show() {
        Layout()
    }

    @Composable
    fun MenuList() {
        // The background comes before verticalScroll, so it stays in place. The paddings after it
        // apply to the scrolled content, and spacedBy puts 16 units between the three sections.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(PickerTheme.colors().menuBackground)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.space16)
                .padding(vertical = Spacing.space8),
            verticalArrangement = Arrangement.spacedBy(Spacing.space16),
            horizontalAlignment = Alignment.Start
        ) {
            menuItems.content()
            menuItems.header()
            menuItems.settingsList()
        }
    }

    @Composable
    fun Popup() {
        // Collecting here makes Popup recompose when signedInFlow changes, so the popup is
        // composed only while the value is true.
        val menuStates = menuState.signedInFlow.collectAsState()
        val isSuccess = menuStates.value
        if (isSuccess) {
            menuState.networkHandler.Popup()
        }
    }

    @Composable
    fun Footer() {
        // The footer is drawn unconditionally, unlike the parts above it.
        menuState.cacheManager.Footer()
    }


    @Composable
    fun Dialogs() {
        // The two states are checked separately, so both dialogs can be composed together when
        // both are true.
        val googleUserNameState = menuState.googleUserNameState.collectAsState()

        val appleUserNameState = menuState.appleUserNameState.collectAsState()

        if (googleUserNameState.value) {
            // The rating dialog's callback always clears googleMailState. Only when it reports
            // MenuType.ThankYouDialog does it also set appleMailState to true.
            menuState.preferencesHelper.RatingDialog(storeNameLocally = true) { menuType ->
                // update the UI state
                menuState.googleMailState.set(false)
                if (MenuType.ThankYouDialog == menuType) {
                    menuState.appleMailState.set(true)
                }
            }
        }
        if (appleUserNameState.value) {
            // The lambda passed to the thank-you dialog sets appleMailState back to false.
            menuState.loginRepository.ThankYouDialog {
                menuState.appleMailState.set(false)
            }
        }
    }


    @Composable
    fun Banner() {
        // The banner is composed only while deleteFlow holds true.
        val deleteState = menuState.deleteFlow.collectAsState()
        val succeed = deleteState.value
        if (succeed) {
            menuState.authStateManager.Banner()
        }
    }

}
