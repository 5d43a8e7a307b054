/*
 * Builds a pop-up menu of share, trash and sort entries for one media item, composed only while a
 * Compose state flag is set. A caller composes it through setModel, which records the CoreHolder
 * and then draws the menu. The ToolbarAction objects created here hold a reference back to this
 * toolbar and read model only when clicked, so they act on whatever holder was set last. Every
 * action, including index 1 passed to the outer Box's modifier, clears the flag through
 * setVisible, which recomposes the menu away.
 */
package app.mediapicker.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.feedback.AppUiHelper
import app.holder2.CoreHolder
import app.media.ui.MediaItemHelper
import com.google.common.collect.s1_2
import com.draranor.mediaPicker.common.data.enums.Platform
import dimens.Dimens
import sizes.IconSizes
import strings.Strings
import theme.IconTheme
import typography.TextStyles

internal class ItemToolbar {
    /**
     * Backed by Compose state so that showToolbarContent is recomposed when setVisible changes it;
     * it starts false, so nothing is drawn until a caller shows the toolbar.
     */
    private val visible: MutableState<Boolean> = mutableStateOf(false)
    private val labelRenderer = s1_2()
    private val layoutHelper = MediaItemHelper()
    /**
     * A plain var, not state, so assigning it does not trigger recomposition; ToolbarAction reads
     * it only when a click runs, and while it is null the trash, share and sort actions skip their
     * data changes but still hide the toolbar.
     */
    internal var model: CoreHolder? = null

    @Composable
    fun setModel(model: CoreHolder? = null) {
        // Assigned before composing so the actions created below see the new holder; calling with
        // no argument clears any earlier model.
        this.model = model
        showToolbarContent()
    }

    fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }

    @Composable
    fun showToolbarContent() {
        // The early return emits nothing at all, so hiding removes the backdrop Box as well as the
        // entries.
        if (!visible.value) return
        Box(
            modifier = layoutHelper.clickableFullWidth(ToolbarAction(this, 1)),
            contentAlignment = AppUiHelper.alignTopEnd
        ) {
            Column(
                modifier = layoutHelper.centeredPlaceholder(),
                horizontalAlignment = AppUiHelper.horizontalBiasStart
            ) {
                // Entries appear top to bottom in call order: share, trash, then sort. They pass
                // indices 2, 0 and 3 to ToolbarAction, and 3 falls into its else branch.
                showShareButton()
                showTrashButton()
                showSortButton()
            }
        }
    }

    @Composable
    private fun showSortButton() {
        if (Platform.Android == Platform.IOS) return
        showIconButton(
            Strings.current.sortSizeLargeToSmall,
            "icMediaPickerSortSizeLargeToSmall.png",
            ToolbarAction(this, 3)
        )
    }

    @Composable
    fun showTrashButton() {
        showIconButton(Strings.current.trash, "icMediaPickerTrash.png", ToolbarAction(this, 0))
    }

    @Composable
    private fun showShareButton() {
        showIconButton(Strings.current.share, "icMediaPickerShare.png", ToolbarAction(this, 2))
    }

    @Composable
    private fun showIconButton(
        label: String, imageRes: String, onClickListener: () -> Unit
    ) {
        // Keeps one click lambda per action across recompositions
        val onClick = remember(onClickListener) { { onClickListener() } }
        // Each entry is a row of image, Spacer and text, with Dimens.horizontalPadding only at the
        // outer start and end and itemSpacing used both as the Spacer width and as the text's
        // start padding.
        Row(
            modifier = layoutHelper.clickableModifier(onClick),
            verticalAlignment = AppUiHelper.verticalBiasCenter
        ) {
            labelRenderer.m(
                imageRes,
                Modifier
                    .padding(
                        start = Dimens.horizontalPadding,
                        top = Dimens.verticalPadding,
                        bottom = Dimens.verticalPadding
                    )
                    .size(IconSizes.toolbarIcon),
                IconTheme.current.style
            )

            Spacer(Modifier.width(Dimens.itemSpacing))
            // fillMaxWidth makes the text take the remaining row width, so its end padding sits at
            // the row's edge.
            labelRenderer.o(
                label,
                TextStyles.toolbarItem,
                modifier = Modifier
                    .padding(
                        start = Dimens.itemSpacing,
                        top = Dimens.verticalPadding,
                        end = Dimens.horizontalPadding,
                        bottom = Dimens.verticalPadding
                    )
                    .fillMaxWidth()
            )
        }
    }
}
