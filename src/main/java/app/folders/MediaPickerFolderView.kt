/*
 * Draws the picker's folder list rows through one private row layout; each public drawer only
 * picks the title and count text. FolderActionCallback handles the list's two actions. It calls
 * setReady(false) on its screen whatever action number it holds.
 */
package app.folders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.mediamodel.MediaFolder
import app.strings.PickerStrings
import app.theme.Dimens
import app.theme.PickerTheme
import app.theme.TextStyles
import com.google.common.collect.s1_2

/** The folder list's rows: the "all media" row on top, a summary line, and one row per folder with its count. */
class MediaPickerFolderView {
    /**
     * One instance serves every row this view draws.
     */
    val renderer = s1_2()

    /**
     * The "all media" row takes its title from PickerStrings and shows no count.
     */
    @Composable
    fun drawClickableFolder(callback: () -> Unit) =
        row(null, PickerStrings.mediaPickerTitle, null, callback)

    @Composable
    fun drawFolderSummary(text: String, count: String, onAction: () -> Unit) = row(null, text, count, onAction)

    /**
     * The count is the folder's itemCount as text, so 42 items shows "42".
     */
    @Composable
    fun drawFolderItem(folder: MediaFolder, onClick: () -> Unit) =
        row(null, folder.name, folder.itemCount.toString(), onClick)

    /**
     * Every caller passes null for icon.
     */
    @Composable
    private fun row(icon: String?, title: String, count: String?, onClick: () -> Unit) {
        // Padding follows clickable, so the padded area is part of the tap target.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.horizontalPadding, Dimens.verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            renderer.m(icon, Modifier.size(Dimens.toolbarIcon), PickerTheme.colors.iconTint)
            Spacer(Modifier.width(Dimens.iconTextGap))
            // Only the title slot gets weight(1f), which is valid here because this runs in the
            // Row's scope.
            renderer.o(title, TextStyles.body, PickerTheme.colors.textPrimary, modifier = Modifier.weight(1f))
            renderer.o(count, TextStyles.hint, PickerTheme.colors.secondary)
        }
    }
}

/** The folder list's two actions (0 the "all media" row, 1 the summary): both close the list. */
class FolderActionCallback(private val screen: FolderScreen, private val action: Int) : () -> Unit {
    override fun invoke() = screen.setReady(false)
}
