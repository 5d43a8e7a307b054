/*
 * Holds a FolderScreen with its folder list and banner choice so that renderScreen can draw that
 * screen later from the stored values.
 */
package app.folders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.mediamodel.MediaFolder

class FolderRenderLambda2(
    private val kind: Int,
    private val screen: FolderScreen,
    private val folderList: SnapshotStateList<MediaFolder>,
    private val withBanner: Boolean,
    private val flags: Int
) {
    @Composable
    fun renderScreen() {
        screen.renderFolderScreen(folderList, withBanner)
    }
}
