/*
 * Builds a Compose screen from a StatusScreen that wraps a FormatViewModel made from the given
 * ExportScreenModel. screenContent draws the controller's bottom bar, then controlsLayout.
 * controlsLayout is a full-width column with the theme's primary background, and it stacks topRow,
 * sideRow and bottomRow in that order. Each row receives the same AppUiHelper and StatusScreen and
 * only sets padding and spacing around the screen's render calls. model.message is the one value
 * read straight from the model while drawing.
 */
package actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.spacing.Spacing
import theme.PickerTheme
import actions.ExportResultLayout as AppGlobals
import app.models.ExportScreenModel
import actions.ExportResultLayout as Dimens
import app.feedback.AppUiHelper
import media.format.FormatViewModel

class PlayerControls(
    model: ExportScreenModel,
) {
    val model: ExportScreenModel = model
    /**
     * Built once for each PlayerControls instance, so every call to screenContent draws from this
     * same StatusScreen and FormatViewModel.
     */
    val controller: StatusScreen = StatusScreen(FormatViewModel(model))
    val state: AppUiHelper = AppUiHelper()

    @Composable
    fun bottomRow(
        state: AppUiHelper,
        screen: StatusScreen,
    ) {
        Column(
            modifier = Modifier.padding(top = Spacing.space40),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            screen.renderSubtitle()
            Spacer(Modifier.height(Dimens.itemSpacing))
            screen.renderPager()
            // Weight 1 takes whatever height the column has left, which pushes renderEmpty to the
            // bottom of the column.
            Spacer(Modifier.weight(1f))
            screen.renderEmpty()
        }
    }

    @Composable
    fun controlsLayout(
        state: AppUiHelper,
        screen: StatusScreen,
    ) {
        Column(
            modifier =
                Modifier
                    .background(PickerTheme.colors().primary, AppGlobals.defaultShape)
                    .padding(horizontal = Spacing.space16)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            topRow(state, screen)
            sideRow(state, screen)
            bottomRow(state, screen)
        }
    }

    @Composable
    fun sideRow(
        state: AppUiHelper,
        screen: StatusScreen,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(vertical = Spacing.space16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            screen.renderContent()
        }
    }

    @Composable
    fun screenContent() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The bottom bar is placed above the controls column, not below it.
            controller.renderBottomBar()
            controlsLayout(state, controller)
        }
    }

    @Composable
    fun preview() {
        // Passes straight to screenContent, which uses this instance's own controller and state.
        screenContent()
    }

    @Composable
    fun topRow(
        state: AppUiHelper,
        screen: StatusScreen,
    ) {
        Column(
            modifier = Modifier.padding(top = Spacing.space64, bottom = Spacing.space40),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            screen.renderResultIcon()
            Spacer(Modifier.height(Dimens.iconSpacing))
            screen.renderStatusText()
            Spacer(Modifier.height(Dimens.itemSpacing))
            // This is the only row that reads the model itself; the message is read each time this
            // composes.
            screen.renderMessage(model.message)
        }
    }
}
