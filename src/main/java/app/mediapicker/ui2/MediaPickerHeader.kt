/*
 * Holds the Compose state of a media picker header and draws it as one row: back arrow, clickable
 * title with a direction arrow, and kebab menu. Clicking any of the three calls toggle, which
 * flips the kebab menu and the arrow direction, and flips the back arrow only when the header is
 * not collapsed. update stores the item, title and back arrow visibility, derives collapsed from
 * that visibility, and then draws the content. refresh makes the content visible again. Visibility
 * and title are mutableStateOf values, so changes recompose their readers; collapsed and
 * currentItem are plain fields.
 */
package app.mediapicker.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.common.collect.s1_2
import app.preferences.PreferencesSerializer
import app.theme.Dimens.arrowIconSize
import app.strings.PickerStrings as defaultStrings
import app.theme.Dimens.headerHorizontalPadding
import app.theme.Dimens.headerVerticalPadding
import app.theme.Dimens.titleArrowSpacing
import app.theme.TextStyles.headerTitleStyle
import app.theme.PickerTheme.palette as headerColors
import app.mediamodel.MediaFolder as MediaItem

class MediaPickerHeader() {
    val tintHelper = PreferencesSerializer()
    val imageRenderer = s1_2()

    var currentItem: MediaItem? = null

    val backArrowVisible = mutableStateOf(true)
    val kebabMenuVisible = mutableStateOf(true)

    val arrowExpanded = mutableStateOf(true)
    val contentVisible = mutableStateOf(true)
    /**
     * A plain field rather than state, so changing it causes no recomposition. It is read only by
     * toggle to keep the back arrow's visibility fixed.
     */
    var collapsed = false

    val title = mutableStateOf(defaultStrings.mediaPickerTitle)

    @Composable
    fun drawBackArrow() {
        imageRenderer.m(
            "icMediaPickerBackArrow.png",
            tintHelper.fadingClickable(backArrowVisible.value) {
                toggle()
            },
            headerColors.primary,
        )
    }

    @Composable
    fun drawKebabMenu() {
        imageRenderer.m(
            "icMediaPickerKebabMenu.png",
            tintHelper.fadingClickable(kebabMenuVisible.value) {
                toggle()
            },
            headerColors.primary,
        )
    }

    @Composable
    fun update(
        item: MediaItem,
        title: String = defaultStrings.mediaPickerTitle,
        backArrowVisible: Boolean = true
    ) {
        this.currentItem = item
        this.backArrowVisible.value = backArrowVisible
        this.title.value = title
        // For example, update(item, backArrowVisible = false) sets collapsed to true. Later
        // toggles then leave the back arrow hidden while the kebab menu and the arrow still flip.
        this.collapsed = !backArrowVisible
        drawContent()
    }

    @Composable
    fun drawTitleAndArrow() {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    toggle()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            imageRenderer.o(
                title.value,
                headerTitleStyle,
                headerColors.secondary
            )
            Spacer(Modifier.width(titleArrowSpacing))
            imageRenderer.m(
                if (arrowExpanded.value) "icMediaPickerDownArrow.png" else "icMediaPickerUpArrow.png",
                Modifier.size(arrowIconSize),
                headerColors.secondary
            )
        }
    }

    @Composable
    fun drawContent() {
        // When contentVisible is false, the whole header, including all three clickable parts, is
        // skipped.
        if (!contentVisible.value) return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = headerHorizontalPadding, vertical = headerVerticalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                drawBackArrow()
                drawTitleAndArrow()
                drawKebabMenu()
            }
        }
    }

    // The back arrow keeps its state while the header is collapsed.
    /** Shows the header again after the selection is restored. */
    fun refresh() {
        contentVisible.value = true
    }

    fun toggle()
    {
        // When not collapsed, a back arrow that starts visible is hidden after one toggle and
        // shown after the next. The kebab menu and the arrow flip on every call regardless.
        if(!this.collapsed) this.backArrowVisible.value = !this.backArrowVisible.value
        this.kebabMenuVisible.value = !this.kebabMenuVisible.value
        this.arrowExpanded.value = !this.arrowExpanded.value
    }


}
