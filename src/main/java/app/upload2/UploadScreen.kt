/*
 * Draws a header strip: a back button, then either a title line or a dropdown picker, then a crown
 * button, with a divider underneath. The caller invokes update each composition. It copies its
 * arguments into the fields and then draws, going through drawFooter, drawHeader and drawTitle.
 * drawTitle shows plain text when items is null and the dropdown otherwise. Choosing a menu entry
 * makes it selectedItem and saves its id under "upload_id" in AppPreferences. Both buttons call
 * callback.deliver(null).
 */
package app.upload2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import app.models.DenoiseInfoModel
import app.result.ItemCallback
import app.ui.spacing.Spacing
import app.text.TextStyles
import balance.sync.AppPreferences
import theme.PickerTheme as AppColors

@Suppress("DEPRECATION")
class UploadScreen {

    /**
     * The entry shown in the dropdown row. update resets it to the list's first item when the list
     * changes, and picking a menu entry replaces it.
     */
    val selectedItem = mutableStateOf<DenoiseInfoModel?>(null)
    var title: String? by mutableStateOf(null)
    /**
     * A plain field, not Compose state, read only by drawDivider after update has stored it.
     */
    var visible: Boolean = true
    val isLoading = mutableStateOf(true)
    /**
     * isExpanded is passed to visibilityModifier around the back button, and isLoading around the
     * crown button.
     */
    val isExpanded = mutableStateOf(true)
    /**
     * Whether the dropdown menu is open: a tap on the row sets it true, and dismissing the menu or
     * choosing an entry sets it false.
     */
    val isChecked = mutableStateOf(false)
    /**
     * A non-null list, even an empty one, makes drawTitle draw the dropdown instead of the title
     * text.
     */
    var items: ArrayList<DenoiseInfoModel>? = null
    var callback: ItemCallback? = null

    @Composable
    fun drawFooter() {
        Column(
            modifier = Modifier
                .background(AppColors.colors().background)
                .padding(horizontal = Spacing.screenPadding),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The header row goes first, with the divider below it, inside the screen's horizontal
            // padding.
            drawHeader()
            drawDivider()
        }
    }

    @Composable
    fun drawTitle() {
        if (items != null) {
            drawBody()
        } else {
            // Shorten long titles to about 25 characters, keeping the part from the dot on.
            var displayTitle = title
            // Titles of at most 28 characters are shown unchanged, and each cut result is 28
            // characters or fewer.
            if (!displayTitle.isNullOrEmpty() && displayTitle.length > 28) {
                // This is the last dot, so "a.b.mp3" keeps ".mp3" as its extension.
                val dotIndex = displayTitle.lastIndexOf('.')
                displayTitle = if (dotIndex == -1) {
                    // With no dot, a 30-character title keeps its first 25 characters plus "...",
                    // giving 28.
                    displayTitle.substring(0, 25) + "..."
                } else {
                    val nameBeforeExt = displayTitle.substring(0, dotIndex)
                    val extension = displayTitle.substring(dotIndex)
                    // For "a_very_long_recording_name.mp3" (30 characters), dotIndex is 26 and the
                    // extension ".mp3" has length 4. allowedLength is 21, so the result is
                    // "a_very_long_recording....mp3", 28 characters.
                    val allowedLength = 25 - extension.length
                    if (allowedLength > 0) {
                        nameBeforeExt.substring(0, allowedLength) + "..." + extension
                    } else {
                        "..." + extension
                    }
                }
            }
            Label(
                text = displayTitle,
                style = TextStyles.boldLarge,
            )
        }
    }

    @Composable
    fun drawItemDetails(item: DenoiseInfoModel) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = item.title!!,
                color = AppColors.colors().textPrimary,
                style = TextStyles.semiBoldMedium
            )

            Text(
                text = item.shortDescription!!,
                color = AppColors.colors().textPrimary,
                style = TextStyles.regularSmall,
            )
        }
    }

    @Composable
    fun drawHeader() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween puts the back button at the start, the crown at the end and the title
            // between them.
            drawBackButton()
            drawTitle()
            drawCrownIcon()
        }
    }

    @Composable
    fun drawBackButton() {
        Box(
            modifier = visibilityModifier(isExpanded.value)
        ) {
            ActionButton(
                filename = "ic_back_arrow.png",
                size = Size.LG,
                tint = AppColors.colors().textPrimary,
                onClick = { callback?.deliver(null) }
            )
        }
    }

    @Composable
    fun drawDropdownRow() {
        // Tapping the row only opens the menu, and the menu closes itself on dismiss or selection.
        val onClick = { isChecked.value = true }
        val updatedModifier = Modifier
            .clip(RoundedCornerShape(Spacing.cornerRadius))
            .background(AppColors.colors().surface)
            .border(Spacing.stroke, AppColors.colors().border, RoundedCornerShape(Spacing.cornerRadius))
            .clickable { onClick() }
            .padding(horizontal = Spacing.paddingHorizontal, vertical = Spacing.paddingVertical)

        Row(
            modifier = updatedModifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Shows the selected entry's title, or nothing readable when selectedItem is null, as
            // it is for an empty list.
            Label(
                text = selectedItem.value?.title,
                textColor = AppColors.colors().textPrimary,
            )

            Icon(
                filename = "ic_dropdown.png",
                tint = AppColors.colors().textPrimary,
                size = IconSize.SM
            )
        }
    }

    @Composable
    fun drawBody() {
        val menuWidth = remember { mutableStateOf(0) }

        Box(
            modifier = Modifier.wrapContentSize(Alignment.Center)
        ) {
            drawDropdownRow()

            val updatedModifier = Modifier
                .background(AppColors.colors().surface)
                .onSizeChanged { menuWidth.value = it.width }

            // The menu is anchored to the Box that holds the dropdown row, and the offset shifts
            // it from that position.
            DropdownMenu(
                expanded = isChecked.value,
                onDismissRequest = { isChecked.value = false },
                modifier = updatedModifier,
                offset = DpOffset(Spacing.offsetX, Spacing.paddingVertical),
            ) {
                // One menu entry is drawn per list element, and a null list draws none.
                items?.forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            selectedItem.value = item
                            item.id?.let { AppPreferences.prefsEditor?.putInt("upload_id", it)?.apply() }
                            isChecked.value = false
                        }
                    ) {
                        drawItemDetails(item)
                    }
                }
            }
        }
    }

    @Composable
    fun drawCrownIcon() {
        Box(
            modifier = visibilityModifier(isLoading.value)
        ) {
            ActionButton(
                filename = "ic_crown.png",
                size = Size.LG,
                onClick = { callback?.deliver(null) }
            )
        }
    }

    @Composable
    fun drawDivider() {
        // When visible is false the divider is skipped entirely rather than drawn hidden.
        if (!visible) return
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.stroke)
                .background(AppColors.colors().divider)
        )
    }

    /**
     * This runs as part of composition, so every recomposition sets all fields again. A run with a
     * different list also resets selectedItem to the first item.
     */
    @Composable
    fun update(
        title: String? = null,
        isLoading: Boolean = true,
        isExpanded: Boolean = true,
        visible: Boolean = true,
        items: ArrayList<DenoiseInfoModel>? = null,
        callback: ItemCallback? = null,
        ) {
        val itemsChanged = items != this.items
        this.title = title
        if (itemsChanged) this.selectedItem.value = items?.firstOrNull()
        this.isLoading.value = isLoading
        this.isExpanded.value = isExpanded
        this.visible = visible
        this.items = items
        this.callback = callback
        // Store the first item's id under "upload_id".
        val upload_id = items?.firstOrNull()?.id?.toInt()
        // Nothing is written when the list is null or empty, or when the first item has no id. The
        // write is repeated only when the list changes.
        if (itemsChanged && upload_id != null) {
            AppPreferences.prefsEditor?.putInt("upload_id", upload_id)?.apply()
        }

        // Drawing comes after every field is set, so each child reads this run's values.
        drawFooter()
    }
}
