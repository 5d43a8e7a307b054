/*
 * Draws the collapsible header bar of a media picker in Jetpack Compose. drawPanel lays out a row
 * with a counter group on the left and a next button on the right. The counter group is
 * drawCounterRow, which holds the expand arrow from drawExpandArrow and the count text from
 * drawCountLabel; the next button is drawRightArrow. drawPanel stores the given controller in the
 * selection field, and the next button's click later reads that field to call startLoading, so
 * drawPanel must run before that button is tapped. Click callbacks are wrapped in remember, keyed
 * on the caller's lambda, so a wrapper is rebuilt only when the caller supplies a new lambda.
 */
package app.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.google.common.collect.s1_2
import app.mediapicker.MediaSelectionController
import app.scale.ScaleFactors
import app.state2.StateHolder
import app.strings.PickerStrings as AppStrings
import app.theme.PickerTheme as AppColors
import app.theme.TextStyles
import app.theme.Dimens as IconSizes
import app.theme.Dimens as SizeConstants

class MediaPickerPanel {
    /**
     * Reading this before drawPanel has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var selection: MediaSelectionController

    @JvmField
    val layoutHelper = StateHolder()
    @JvmField
    val imageButtons = s1_2()

    @Composable
    fun drawPreviewRow() {
        val borderColor = AppColors.darkColors.cardBorder

        // The border width is the smaller of the two scale factors in dp, so widthScale 1.2 and
        // heightScale 0.9 give 0.9.dp; multiplying by 1 leaves it unchanged.
        imageButtons.p(Modifier.padding(bottom = SizeConstants.sizeMd), BorderStroke(
            minOf(ScaleFactors.widthScale, ScaleFactors.heightScale).dp * 1,
            SolidColor(borderColor)), {}, {})
    }

    @Composable
    fun drawExpandArrow(expanded: Boolean, onClick: () -> Unit) {
        // Keeps the click lambda stable across recompositions.
        val onClickAction = remember(onClick) {
            { onClick.invoke() }
        }
        // The circle background and the click target share this Box, so the whole circle is
        // tappable.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(AppColors.darkColors.iconButtonBackground, CircleShape)
                .clickable { onClickAction() }
        ) {
            // When expanded is true the up-arrow asset is used and when false the down-arrow one;
            // the sizeXs padding sits inside the circle around the compact-sized icon.
            imageButtons.m(if (expanded) {
                "icMediaPickerUpArrow.png"
            } else {
                "icMediaPickerDownArrow.png"
            }, Modifier.padding(SizeConstants.sizeXs).size(IconSizes.compact), AppColors.darkColors.onSurface)
        }
    }

    /**
     * index is what the header shows as the item count; it is forwarded through drawCounterRow to
     * drawCountLabel.
     */
    @Composable
    fun drawPanel(
        expanded: Boolean = true,
        index: Int = 0,
        selectionController: MediaSelectionController,
        onExpandOrCollapsedButtonClicked: () -> Unit
    ) {
        // This assignment runs on every composition, so recomposing with a different controller
        // rebinds the field that the next button's click reads.
        this.selection = selectionController

        Row(
            modifier = Modifier.padding(SizeConstants.sizeMd).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            val onExpandOrCollapse = remember(onExpandOrCollapsedButtonClicked) {
                { onExpandOrCollapsedButtonClicked.invoke() }
            }
            drawCounterRow(index, onExpandOrCollapse, expanded)

            // Because the Spacer is itself a child under SpaceBetween, the gap between the counter
            // group and the next button is never less than itemGap.
            Spacer(Modifier.width(SizeConstants.itemGap))

            drawRightArrow()
        }
    }

    @Composable
    fun drawRightArrow() {
        // selection is read when the click happens, not when this composes.
        val onNextClick: () -> Unit = { selection.startLoading() }
        // Because clickable comes before padding in the modifier chain, the padded area is part of
        // the tappable region.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .background(AppColors.darkColors.buttonBackground, RoundedCornerShape(SizeConstants.sizeXs))
                .clickable { onNextClick() }
                .padding(horizontal = SizeConstants.sizeMd, vertical = SizeConstants.sizeSm),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            imageButtons.o(AppStrings.current.nextLabel, TextStyles.body, AppColors.darkColors.onButton)

            Spacer(Modifier.width(SizeConstants.iconTextGap))

            imageButtons.m("icMediaPickerRightArrow.png", Modifier.size(IconSizes.regular), AppColors.darkColors.onButton)
        }
    }

    @Composable
    fun drawCounterRow(index: Int, expandOrCollapse: () -> Unit, expanded: Boolean) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // drawPanel already passes a remembered lambda, so this key only changes when the
            // caller's original callback changes.
            val onExpandClick = remember(expandOrCollapse) {
                { expandOrCollapse.invoke() }
            }
            drawExpandArrow(expanded = expanded, onExpandClick)

            Spacer(Modifier.width(SizeConstants.itemGap))

            drawCountLabel(index)
        }
    }

    @Composable
    private fun drawTrashButton() {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            imageButtons.m("icMediaPickerTrash.png", Modifier.size(IconSizes.regular), AppColors.darkColors.onSurface)

            Spacer(Modifier.width(SizeConstants.iconTextGap))

            imageButtons.o(AppStrings.current.trashLabel, TextStyles.body)
        }
    }

    @Composable
    fun drawCountLabel(count: Int) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The count and the label are joined with two spaces; for example, a count of 3 gives
            // "3", two spaces, then itemsLabel.
            imageButtons.o("$count  ${AppStrings.current.itemsLabel}", TextStyles.heading)

            // The this@MediaPickerPanel qualifier names the same imageButtons field that the line
            // above uses.
            this@MediaPickerPanel.imageButtons.o(AppStrings.current.selectedLabel, TextStyles.caption, AppColors.darkColors.onSurface)
        }
    }
}
