package app.ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di.ServiceLocator
import app.ui.spacing.Spacing
import theme.PickerTheme

/**
 * PanelSections as the build has it: the About page of PanelSections.kt (which stays out: it is the compiled form,
 * calling the Compose runtime's internal composer). The privacy button, then the app, contact, store and developer
 * sections of the ServiceLocator's AboutScreen.
 */
class PanelSections {
    val state = ServiceLocator()

    @Composable
    fun renderLeftSection() {
        val repository = state.repository
        Column(Modifier.padding(Spacing.spaceLarge), verticalArrangement = Arrangement.spacedBy(Spacing.spaceLarge)) {
            repository.header()
            repository.contactSection()
            repository.storeSection()
            repository.developerSection()
        }
    }

    @Composable
    fun renderRightSection() {
        Column(Modifier.fillMaxSize().background(PickerTheme.colors().background).verticalScroll(rememberScrollState())) {
            state.repository.privacyButton()
            renderLeftSection()
        }
    }

    @Composable
    fun renderFooter() {
        renderRightSection()
    }
}
