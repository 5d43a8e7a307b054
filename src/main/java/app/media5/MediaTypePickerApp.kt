package app.media5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.mediapicker.MediaPickerViewModel
import app.theme.Dimens
import app.theme.PickerTheme
import app.theme.TextStyles
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.google.common.collect.s1_2

// MediaTypePicker as the build has it: the media-type tabs of MediaTypePicker.kt (left out: its decompiled
// body drives the composer by hand with obfuscated library calls), as plain composables with the same content.
// A row of tabs, "All" and one per media type, shown when there is more than one type; the chosen one is drawn in
// the selected colour, and choosing one calls onChange.
class MediaTypePicker {
    val mediaTypeListState = s1_2()
    val selectedType = mutableStateOf(MediaPickerViewModel.ALL)
    val actions = Actions()

    /** The tabs show while visible. */
    class Actions {
        val visible = mutableStateOf(true)
    }

    @Composable
    fun renderItem(label: String, onChange: () -> Unit) {
        mediaTypeListState.o(
            label,
            TextStyles.toolbarItem,
            if (selectedType.value == label) PickerTheme.colors.selected else PickerTheme.colors.unselected,
            modifier = Modifier
                .clickable { selectedType.value = label; onChange() }
                .padding(Dimens.itemPaddingHorizontal, Dimens.itemPaddingVertical),
        )
    }

    @Composable
    fun Content(mediaTypeList: ArrayList<*>, onChange: () -> Unit) {
        if (!actions.visible.value || mediaTypeList.size <= 1) return
        Row(Modifier.fillMaxWidth()) {
            renderItem(MediaPickerViewModel.ALL, onChange)
            mediaTypeList.forEach { renderItem((it as MediaType).type, onChange) }
        }
    }
}
