package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The media picker's sizes. Its files name them under several holders (Dimens in seven packages,
 * PickerDimens, SizeConstants, IconSizes, PickerIconSizes, IconDimens, IconSize, Spacings and the
 * header's top-level values); they all point here, with import aliases.
 */
object Dimens {
    // spacing and padding
    val smallSpacing: Dp = 4.dp
    val mediumSpacing: Dp = 8.dp
    val sectionSpacing: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
    val itemGap: Dp = 4.dp
    val featureGap: Dp = 8.dp
    val featureSpacing: Dp = 8.dp
    val featureItemPadding: Dp = 8.dp
    val featureListPadding: Dp = 12.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 12.dp
    val paddingHorizontal: Dp = 16.dp
    val paddingTop: Dp = 8.dp
    val paddingThumbnail: Dp = 2.dp
    val headerPadding: Dp = 16.dp
    val headerHorizontalPadding: Dp = 16.dp
    val headerVerticalPadding: Dp = 12.dp
    val titleArrowSpacing: Dp = 4.dp
    val itemStartPadding: Dp = 16.dp
    val itemEndPadding: Dp = 16.dp
    val itemPaddingHorizontal: Dp = 16.dp
    val itemPaddingVertical: Dp = 8.dp
    val rowStartPadding: Dp = 16.dp
    val rowEndPadding: Dp = 16.dp
    val rowBottomPadding: Dp = 8.dp
    val tilePadding: Dp = 2.dp
    val mediaIconPadding: Dp = 6.dp
    val selectionIconPadding: Dp = 6.dp
    val closeButtonPadding: Dp = 12.dp
    val buttonHorizontalPadding: Dp = 24.dp
    val buttonVerticalPadding: Dp = 12.dp
    val buttonSpacing: Dp = 12.dp
    val contentPadding: Dp = 16.dp
    val iconTextGap: Dp = 8.dp
    val iconText: Dp = 8.dp

    // lines and corners
    val dividerHeight: Dp = 1.dp
    val dividerSpacing: Dp = 8.dp
    val progressHeight: Dp = 4.dp
    val cornerRadius: Dp = 8.dp
    val corner: Dp = 8.dp
    val searchFieldCorner: Dp = 20.dp

    // icons
    val sizeMd: Dp = 20.dp
    val sizeLg: Dp = 24.dp
    val standard: Dp = 24.dp
    val regular: Dp = 24.dp
    val size: Dp = 24.dp
    val close: Dp = 20.dp
    val buttonIcon: Dp = 20.dp
    val menuIcon: Dp = 20.dp
    val toolbarIcon: Dp = 24.dp
    val arrowIconSize: Dp = 16.dp
    val compact: Dp = 16.dp
    val sizeXs: Dp = 8.dp
    val sizeSm: Dp = 12.dp
}
