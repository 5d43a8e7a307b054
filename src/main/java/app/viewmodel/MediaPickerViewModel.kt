package app.viewmodel

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.media4.ModelHolder
import app.mediamodel.MediaModel
import app.mediapicker.query.MediaFetcher
import app.mediapicker.query.QueryDefaults
import app.mediapicker.ui3.MediaPickerScreen
import app.picker.model.OutputPickerModel
import app.picker.ui.PickerScreen
import app.pickertheme.PickerTheme
import app.selection.FetchSelection
import app.state.SelectionCallback
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.PermissionTypes
import com.draranor.mediaPicker.common.data.enums.PickMode
import com.draranor.mediaPicker.common.data.enums.Theme
import com.draranor.mediaPicker.common.data.model.LanguageName
import handlers.DeleteResultHandler
import java.io.File

/** The folder the export step writes its result files to (app.processing2.createProcess) and the Output page lists. */
val outputFolder: String get() = File(System.getProperty("java.io.tmpdir"), "export").path

/** Home's Output page: the audio and video files of the export folder, in the app's theme. */
fun outputPickerModel() = OutputPickerModel(
    arrayListOf(PermissionTypes.AUDIO_PERMISSION, PermissionTypes.VIDEO_PERMISSION),
    arrayListOf(MediaType.AUDIO, MediaType.VIDEO),
    if (PickerTheme.current == com.jalleRia.common.data.enums.Theme.DARK) Theme.DARK else Theme.LIGHT,
    LanguageName.ENGLISH,
    arrayListOf(outputFolder),
    null
)

/**
 * The Output page's state: the result files of the model's folders from the media store (newest first), the pick
 * mode and the Trash/Share bar. In single mode a tap selects the file and opens the bar (a long press does the same);
 * in the batch modes each tap adds or removes a file.
 */
class MediaPickerViewModel(val config: OutputPickerModel) : DeleteResultHandler {
    val mediaList = mutableStateListOf<MediaModel>()
    val pickModeState = mutableStateOf(PickMode.SINGLE)
    val foldersPickerState = PickerScreen(this)
    private val list = MediaPickerScreen()
    private val main = Handler(Looper.getMainLooper())
    private var generation = 0

    /** One media-store query per folder and media type; the answers of an older load are dropped. */
    fun load() {
        val run = ++generation
        mediaList.clear()
        for (folder in config.folderPaths) for (type in config.mediaTypes) {
            val fetcher = MediaFetcher()
            fetcher.selection = FolderSelection(folder as String, type as MediaType)
            fetcher.fetchFiles { files ->
                main.post {
                    if (run == generation) {
                        val all = (mediaList + files).sortedByDescending { it.modifiedDate ?: 0L }
                        mediaList.clear()
                        mediaList.addAll(all)
                    }
                }
            }
        }
    }

    fun onMediaClicked(media: MediaModel) {
        if (pickModeState.value == PickMode.SINGLE) {
            mediaList.forEach { it.isSelected.value = false }
            pickModeState.value = PickMode.BATCH_SINGLE
            media.isSelected.value = true
            foldersPickerState.toggleMedia(media)
            foldersPickerState.setPickState(pickModeState, true, true)
        } else {
            foldersPickerState.toggleMedia(media)
        }
    }

    /** After the bar's delete: the list is read again from the store. */
    fun onMediaDeleted() = load()

    /** After a row's delete: the deleted files leave the list (null: nothing was deleted). */
    override fun onDeleteResult(deleted: ArrayList<*>?) {
        if (deleted != null) mediaList.removeAll(deleted)
    }

    @Composable
    fun Content() {
        LaunchedEffect(Unit) { load() }
        val holder = remember { ModelHolder(this) }
        val callback = remember { SelectionCallback({ onMediaClicked(it) }, {}) }
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f)) {
                list.configure(mediaList, pickModeState.value, callback, holder)
            }
            foldersPickerState.dialogHost()
        }
    }
}

/** The files of one media type under a folder, from the media store's files table. */
class FolderSelection(private val folder: String, private val type: MediaType) : FetchSelection {
    override fun getMediaType() = type
    override fun getContentUri(): Uri = MediaStore.Files.getContentUri("external")
    override fun getSelection() = "_data LIKE ? AND media_type = ?"
    override fun getProjection() = QueryDefaults.defaultProjection
    override fun getSelectionArgs() = arrayOf(
        "$folder%",
        (if (type == MediaType.VIDEO) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO).toString()
    )
}
