package app.mediapicker

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.feedback.AppUiHelper
import app.folders.FolderScreen
import app.picker.ui2.MediaPickerScreen as PermissionScreen
import com.draranor.mediaPicker.common.data.enums.DialogType
import com.draranor.mediaPicker.common.data.enums.PermissionTypes
import ui.ContentTypes
import v9.PickerCallback
import app.media.AudioSelection
import app.media.MediaItems
import app.media2.VideoSelection
import app.mediamodel.MediaFolder
import app.mediamodel.MediaModel
import app.mediapicker.query.MediaFetcher
import app.mediapicker2.AppStateHolder
import app.picker.model.MediaPickerModel
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.SortMode
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The picker's data: every file the media store lists for the model's media types, and the part of it on show
 * (the chosen type or folder, the search text, in the sort sheet's order).
 */
class MediaPickerViewModel(val pickerModel: MediaPickerModel) {
    val mediaItems = SnapshotStateList<MediaModel>()
    val media = SnapshotStateList<MediaModel>()

    /** The chosen media type's label or folder name; null or "All" shows everything. */
    val folderName = mutableStateOf<String?>(null)
    val sortMode = mutableStateOf(SortMode.NEWEST_DATE_FIRST)

    /** The permissions the model asks for; until all are granted the permission screen shows instead of the picker. */
    @Suppress("UNCHECKED_CAST")
    val permissions = pickerModel.permissions as ArrayList<PermissionTypes>
    val showPicker = MutableStateFlow(AppUiHelper.getMissingPermissions(permissions).isEmpty())
    val permissionScreen = PermissionScreen()

    /** The permission screen's delegate: Allow makes the system request; its answer lists the files or shows the rationale or denied dialog. */
    val permissionRequest = object : PickerCallback {
        override fun onDialogRequested(type: DialogType) {
            ContentTypes.permissionResult = { onPermissionResult() }
            ContentTypes.requestPermission()
        }

        override fun resetDialog(type: DialogType) {}
    }
    val showFolderSheet = MutableStateFlow(false)
    val showFolderDialog = MutableStateFlow(false)
    val folderSheet = FolderScreen()
    val folderDialog = FolderScreen()
    val folderList = SnapshotStateList<MediaFolder>()
    val folder: SnapshotStateList<MediaFolder> get() = folderList
    val folderChangeApply: (MediaFolder) -> Unit = { selectFilter(it.folderName) }
    val folderCreateApply: (MediaFolder) -> Unit = folderChangeApply

    val preview = Preview()
    val loadingFlag = AtomicBoolean(false)
    private val pendingFetches = AtomicInteger(0)
    val loadingState = LoadingState()
    val processingDialog = Preview()

    init {
        if (showPicker.value) load()
    }

    fun onPermissionResult() {
        if (AppUiHelper.getMissingPermissions(permissions).isEmpty()) {
            showPicker.value = true
            load()
        } else {
            permissionScreen.state.onDialogRequested(DialogType.CUSTOM_PERMISSION_DIALOG)
        }
    }

    /** Asks the media store for each of the model's media types; the lists arrive on the IO dispatcher. */
    fun load() {
        loadingFlag.set(true)
        pendingFetches.addAndGet(pickerModel.mediaTypes.size)
        fetchMedia(pickerModel.mediaTypes) { files -> onFetched(files) }
    }

    private fun onFetched(files: ArrayList<MediaModel>) {
        mediaItems.addAll(files)
        folderList.clear()
        folderList.addAll(MediaItems.groupByFolder(ArrayList(mediaItems)))
        if (pendingFetches.decrementAndGet() <= 0) loadingFlag.set(false)
        apply()
    }

    fun selectFilter(name: String?) {
        folderName.value = name
        apply()
    }

    fun sort(mode: SortMode) {
        sortMode.value = mode
        apply()
    }

    /** Rebuilds the list on show from all items: filter by type or folder, then by search text, then sort. */
    fun apply() {
        val filter = folderName.value
        val query = AppStateHolder.emptyText.trim()
        val shown = mediaItems.filter { item ->
            (filter.isNullOrEmpty() || filter == ALL || filter == item.mediaType.type ||
                item.path?.let { java.io.File(it).parent } == filter) &&
                (query.isEmpty() || item.title?.contains(query, ignoreCase = true) == true)
        }
        val sorted = when (sortMode.value) {
            SortMode.NAME_A_TO_Z -> shown.sortedBy { it.title?.lowercase() }
            SortMode.NAME_Z_TO_A -> shown.sortedByDescending { it.title?.lowercase() }
            SortMode.LARGEST_FIRST -> shown.sortedByDescending { it.size ?: 0L }
            SortMode.SMALLEST_FIRST -> shown.sortedBy { it.size ?: 0L }
            SortMode.NEWEST_DATE_FIRST -> shown.sortedByDescending { it.modifiedDate ?: 0L }
            SortMode.OLDEST_DATE_FIRST -> shown.sortedBy { it.modifiedDate ?: 0L }
        }
        media.clear()
        media.addAll(sorted)
    }

    /** A panel shown over the list while visible (the item preview, the processing dialog). */
    class Preview {
        val isVisible = mutableStateOf(false)
        val visible = isVisible

        @androidx.compose.runtime.Composable
        fun Content() {
        }
    }

    /** Proceed's guard: enabled while a proceed has started in the last second. */
    class LoadingState {
        var enabled = false
        val scope = CoroutineScope(Dispatchers.Main)
    }

    companion object {
        const val ALL = "All"
    }
}

/** Asks the media store for each media type's files; each type's list arrives on the main thread. */
fun fetchMedia(mediaTypes: List<*>, onFetched: (ArrayList<MediaModel>) -> Unit) {
    for (type in mediaTypes) {
        val fetcher = MediaFetcher()
        fetcher.selection = if (type == MediaType.VIDEO) VideoSelection() else AudioSelection()
        fetcher.fetchFiles { files -> Handler(Looper.getMainLooper()).post { onFetched(files) } }
    }
}
