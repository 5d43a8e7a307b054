/*
 * Builds a Compose screen that switches between a before and an after view of a ProcessingModel. A
 * BeforeAfterViewModel made from the model exposes selectedAction, which Screen and Title each
 * collect on their own. The chosen action picks the title handed to the UploadScreen, the
 * highlighted option in the toggle row and the panel element drawn under it. BeforeAfterPanel
 * draws most of the pieces. Screen lays out Title, the toggle row, a flexible spacer and then
 * Content.
 */
package app.beforeafter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.models.ProcessingModel
import app.preferences.PreferencesSerializer
import app.result.ItemCallback
import app.ui.spacing.Spacing
import theme.PickerTheme
import app.upload2.UploadScreen
import app.viewmodel.BeforeAfterViewModel
import com.jalleRia.common.data.enums.BeforeAfterAction

class BeforeAfterScreen(model: ProcessingModel) {

    /**
     * This one instance goes to the panel and is also used as the upload screen's callback in
     * Title.
     */
    val viewState = BeforeAfterViewModel(model)

    val theme = PreferencesSerializer()

    val contentSection = BeforeAfterPanel(model, viewState)

    val dropdown = UploadScreen()

    @Composable
    fun ActionIcon(action: BeforeAfterAction) {
        // Each action draws one panel element: BEFORE draws drawFooter and AFTER draws drawTitle.
        // ActionRow places that element under the toggle buttons.
        when (action) {
            BeforeAfterAction.BEFORE -> {
                contentSection.drawFooter()
            }

            BeforeAfterAction.AFTER -> {
                contentSection.drawTitle()
            }
        }
    }

    @Composable
    fun Screen() {
        // Reading the collected value here makes Screen recompose when the selection changes, so
        // ActionRow is rebuilt with the new action.
        val actionState = viewState.selectedAction.collectAsState()
        val action = actionState.value

        Column(
            modifier = Modifier.fillMaxWidth()
                .background(PickerTheme.colors().background),
            horizontalAlignment = Alignment.Start
        ) {
            Title()
            ActionRow(action)
            // Weight 1f gives this spacer whatever height the Column has left after its other
            // children are measured.
            Spacer(Modifier.weight(1f))
            Content(Modifier)
        }
    }

    @Composable
    fun PreviewContent() {
    }

    @Composable
    fun Title() {
        // Collects the action, so the title follows the Before/After toggle.
        val action = viewState.selectedAction.collectAsState().value
        // This when is an expression over the enum, so it must cover every constant. For example,
        // AFTER yields model.outputTitle.
        val title = when (action) {
            BeforeAfterAction.BEFORE -> {
                viewState.model.inputTitle
            }

            BeforeAfterAction.AFTER -> {
                viewState.model.outputTitle
            }
        }
        // On every composition this passes isLoading = false and hands the view model in as the
        // callback.
        dropdown.update(
            title = title,
            isLoading = false,
            callback = viewState
        )
    }

    @Composable
    fun Content(modifier: Modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // Stacks a fixed 12-unit gap, the panel's spacer, the import-icon header and the
            // preview, in that order.
            Spacer(Modifier.height(Spacing.space12))
            contentSection.drawSpacer()
            Header()
            PreviewContent()
        }
    }

    @Composable
    fun Header() {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(Spacing.space16),
            contentAlignment = Alignment.TopStart
        ) {
            contentSection.drawImportIcon()
        }
    }

    @Composable
    fun ActionButtons(action: BeforeAfterAction) {
        // Modifiers apply in order. The first background spans the full row, and the 12/64 padding
        // insets what follows. The rounded toggleBackground is then drawn only over the inset
        // area, and the last 2-unit padding keeps the options off its edge.
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(PickerTheme.colors().background)
                .padding(vertical = Spacing.space12, horizontal = Spacing.space64)
                .background(PickerTheme.colors().toggleBackground, RoundedCornerShape(Spacing.space8))
                .padding(Spacing.space2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both options get weight 1f, so each takes half of the toggle's width. Passing
            // selectedOption lets the panel compare each option with the current action.
            contentSection.drawOption(
                modifier = Modifier
                    .weight(1f),
                optionBefore = BeforeAfterAction.BEFORE,
                selectedOption = action
            )
            contentSection.drawOption(
                modifier = Modifier
                    .weight(1f),
                optionBefore = BeforeAfterAction.AFTER,
                selectedOption = action
            )
        }
    }

    @Composable
    fun ActionRow(action: BeforeAfterAction) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // The buttons come first, so the icon for the current action is laid out under the
            // toggle.
            ActionButtons(action)
            ActionIcon(action)
        }
    }

}
