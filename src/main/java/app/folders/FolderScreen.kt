/*
 * Draws a folder list screen in Compose. renderFolderScreen shows nothing until setReady(true)
 * sets isReady, then stacks an optional header above a lazy list of folders. updateFolders stores
 * the selection handler and status text before drawing, so taps on items reach that handler. The
 * header and count actions both go through FolderActionCallback, with codes 0 and 1.
 */
package app.folders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.theme.PickerTheme as AppColors
import app.mediamodel.MediaFolder
import app.preferences.PreferencesSerializer
import selection.FolderSelection
import app.strings.PickerStrings as DefaultTexts

class FolderScreen {
    private val actionBar = MediaPickerFolderView()
    private val contextMenu = PreferencesSerializer()

    /**
     * These are plain fields, not Compose state, so changing them alone does not recompose
     * anything; updateFolders sets them just before drawing.
     */
    private var selectedFolder: FolderSelection? = null
    private var statusText: String = DefaultTexts.current.title

    /**
     * These are snapshot state, so calling setReady from outside recomposes every composable that
     * read isReady.
     */
    private val isReady = mutableStateOf(false)
    private val showProgress = mutableStateOf(false)
    private val progressPercent = mutableStateOf(0)

    @Composable
    fun renderHeader() {
        actionBar.drawClickableFolder(
            callback = FolderActionCallback(this, 0)
        )
    }

    @Composable
    fun renderOptionalHeader(show: Boolean) {
        if (!show) return
        renderHeader()
    }

    @Composable
    fun renderFolderOrEmpty(folderList: SnapshotStateList<MediaFolder>) {
        // An empty list draws no LazyColumn at all, so only the header remains visible.
        if (folderList.isEmpty()) return
        LazyColumn {
            items(folderList) { folder ->
                renderFolderItem(folder)
            }
        }
    }

    @Composable
    fun updateFolders(
        folderList: SnapshotStateList<MediaFolder>,
        withBanner: Boolean = true,
        selection: FolderSelection? = null,
        status: String = DefaultTexts.current.title
    ) {
        selectedFolder = selection
        statusText = status
        renderFolderScreen(folderList, withBanner)
    }

    @Composable
    fun renderCount() {
        // The count shows progressPercent as plain text, so a value of 42 appears as "42" with no
        // percent sign.
        actionBar.drawFolderSummary(
            text = statusText,
            count = progressPercent.value.toString(),
            onAction = FolderActionCallback(this, 1)
        )
    }

    @Composable
    fun renderFolderScreen(folderList: SnapshotStateList<MediaFolder>, withBanner: Boolean) {
        // The whole screen, header included, stays blank until setReady(true) has been called.
        if (!isReady.value) return
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.currentColors.background)
        ) {
            renderOptionalHeader(withBanner)
            renderFolderOrEmpty(folderList)
        }
    }

    @Composable
    private fun renderFolderItem(folder: MediaFolder) {
        // If updateFolders received no selection, the safe call makes a tap do nothing.
        actionBar.drawFolderItem(folder) { selectedFolder?.onFolderSelected(folder) }
    }

    @Composable
    private fun renderProgress() {
        if (!showProgress.value) return
        renderCount()
    }

    /**
     * This is an alias of setReady.
     */
    fun setVisible(visible: Boolean) = setReady(visible)

    fun setReady(ready: Boolean) {
        isReady.value = ready
    }
}
