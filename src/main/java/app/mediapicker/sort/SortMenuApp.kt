package app.mediapicker.sort

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens
import app.theme.PickerTheme
import app.theme.TextStyles
import com.draranor.mediaPicker.common.data.enums.SortMode
import com.google.common.collect.s1_2

// SortMenu as the build has it: the sort sheet of SortMenu.kt (left out with its three restart lambdas: its
// decompiled body drives the composer by hand with obfuscated library calls), as plain composables with the same
// content. While expanded, a sheet at the bottom lists the six orders, each with its icon, title and a radio button;
// choosing one sets sortMode, closes the sheet and calls onClose.
class SortMenu {
    val rowLabel = s1_2()
    val expanded = mutableStateOf(false)
    val sortMode = mutableStateOf(SortMode.NEWEST_DATE_FIRST)

    @Composable
    fun drawSortOptions() {
        drawSortRow(SortMode.NAME_A_TO_Z, "icMediaPickerSortNameAtoZ.png")
        drawSortRow(SortMode.NAME_Z_TO_A, "icMediaPickerSortNameZtoA.png")
        drawSortRow(SortMode.LARGEST_FIRST, "icMediaPickerSortSizeLargeToSmall.png")
        drawSortRow(SortMode.SMALLEST_FIRST, "icMediaPickerSortSizeSmallToLarge.png")
        drawSortRow(SortMode.NEWEST_DATE_FIRST, "icMediaPickerClock.png")
        drawSortRow(SortMode.OLDEST_DATE_FIRST, "icMediaPickerClock.png")
    }

    private var onSelect: () -> Unit = {}

    @Composable
    fun drawSortRow(mode: SortMode, label: String) {
        Row(
            Modifier.fillMaxWidth().clickable { sortMode.value = mode; expanded.value = false; onSelect() }
                .padding(Dimens.horizontalPadding, Dimens.verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            rowLabel.m(label, Modifier.size(Dimens.menuIcon), PickerTheme.colors.iconTint)
            Spacer(Modifier.width(Dimens.iconTextGap))
            rowLabel.o(mode.title, TextStyles.menuItem, PickerTheme.colors.textPrimary, modifier = Modifier.weight(1f))
            RadioButton(selected = sortMode.value == mode, onClick = null)
        }
    }

    @Composable
    fun Content(onClose: () -> Unit) {
        if (!expanded.value) return
        onSelect = onClose
        Box(Modifier.fillMaxSize().background(PickerTheme.colors.gradientShade).clickable { expanded.value = false }) {
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(PickerTheme.colors.background)) {
                drawSortOptions()
            }
        }
    }
}

/** The sort sheet's row titles. */
val SortMode.title: String
    get() = when (this) {
        SortMode.NAME_A_TO_Z -> "Name (A to Z)"
        SortMode.NAME_Z_TO_A -> "Name (Z to A)"
        SortMode.LARGEST_FIRST -> "Largest first"
        SortMode.SMALLEST_FIRST -> "Smallest first"
        SortMode.NEWEST_DATE_FIRST -> "Newest first"
        SortMode.OLDEST_DATE_FIRST -> "Oldest first"
    }
