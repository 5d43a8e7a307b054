/*
 * Implements many picker, layout and input callback interfaces in one class, with every override
 * switching on kind and casting target to the type that branch expects. The layout overrides
 * measure child and parent edges: kind 0 works along left and right, other kinds along top and
 * bottom. The media overrides forward clicks, taps and removals to picker screens, folder view
 * models or a selection counter, keeping lists, selection and fetched-file caches in step. The
 * dialog overrides choose which permission dialog is visible and start media or folder loads. c
 * maps key events to text commands, with kinds other than 0 falling back to a wrapped mapper. Both
 * fields are fixed at construction, so each instance only works for the methods whose branch for
 * its kind matches the type of its target.
 */
package app.state

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View

import androidx.compose.foundation.text.KeyCommand
import androidx.core.app.ActivityCompat

import com.draranor.mediaPicker.common.data.enums.DialogType
import com.draranor.mediaPicker.common.data.enums.PickMode

import e0.l0_2
import e0.y0_2

import g4.k1_2
import g4.p0_2
import g4.q0_2

import r.b0_2
import r.d0_2
import r.q_2
import r.r_2

import app.callback.ClickCallback
import app.callback.DialogCallback
import app.callback.FolderCallback
import app.callback.FolderSelection
import app.callback.MediaCallback
import app.callback.MediaItem
import app.callback.PickerCallback
import app.callback.RemoveCallback
import app.counter.SelectionCounter
import app.folder.FolderViewModel
import app.folders.FolderScreen
import app.listener.ResultListener
import app.media.MediaStoreColumns
import app.mediamodel.MediaModel
import app.mediapicker.MediaPickerScreen
import app.permission.PickerScreenStateHolder
import app.picker.PickerViewModel
import app.query.FolderFilesQuery
import app.relay.MediaRemovalRelay
import app.result.ActionHandler
import app.result.ItemCallback
import app.util.PermissionMapper
import ui.PickerEvents

// One class for several callbacks; kind selects which behaviour applies to target.
class SelectionCallback: PickerCallback, MediaCallback, l0_2,
    k1_2, FolderSelection, MediaItem, ClickCallback, RemoveCallback,
    ItemCallback, FolderCallback, r_2, ResultListener, DialogCallback, ActionHandler {
    /**
     * Object every branch casts to its expected type; a mismatch with kind throws
     * ClassCastException at the first cast, not at construction.
     */
    @JvmField
    val target: Any
    /**
     * Branch selector read by every override; values other than 0 and 1 fall into the else
     * branches, and the b0_2 constructor sets 2.
     */
    @JvmField
    val kind: Int

    /**
     * A given type pairs with different kinds in different methods: a FolderViewModel needs kind 0
     * for notifyMediaRemoved, but any kind above 1 for onDialogRequested.
     */
    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Builds one d0_2 from both sizes and the fixed third argument 0.01f under kind 1, so a(index)
     * returns this same object for every index.
     */
    constructor(width: Float, height: Float) {
        this.kind = 1
        this.target = d0_2(width, height, 0.01f)
    }

    /**
     * Builds one d0_2 per index from 0 until provider.b(), taking each third argument from
     * provider.a(i); with provider.b() returning 3, entries 0 to 2 exist and a(3) throws
     * IndexOutOfBoundsException.
     */
    constructor(width: Float, height: Float, provider: q_2) {
        this.kind = 0
        this.target = (0 until provider.b()).map {
            d0_2(width, height, provider.a(it))
        }
    }

    /**
     * Delegates with kind 2, so a(index) returns spec itself and ignores index.
     */
    constructor(spec: b0_2) : this(spec, 2)

    // Per-index entry, a shared entry or the wrapped spec, depending on kind
    override fun a(index: Int): b0_2 = when (kind) {
        // Index is used as a list position, valid from 0 to provider.b() minus 1 as set at
        // construction.
        0 -> (target as List<*>)[index] as d0_2
        1 -> target as d0_2
        else -> target as b0_2
    }

    // End edge of the child including decoration insets and margin
    override fun b(child: View): Int = when (kind) {
        0 -> {
            // Adds the b rect's right value and the right margin to child.right; e.g. right 200,
            // b.right 4 and margin 8 give 212.
            val layoutParams = child.layoutParams as q0_2
            child.right + (child.layoutParams as q0_2).b.right + layoutParams.rightMargin
        }
        else -> {
            // Any kind other than 0 uses the vertical counterparts: bottom plus b.bottom plus
            // bottomMargin.
            val layoutParams = child.layoutParams as q0_2
            child.bottom + (child.layoutParams as q0_2).b.bottom + layoutParams.bottomMargin
        }
    }

    // Start edge of the child including decoration insets and margin
    override fun d(child: View): Int = when (kind) {
        // Mirror of b: subtracts both offsets from child.left, e.g. left 50, b.left 4 and margin 8
        // give 38, so with non-negative offsets the result never exceeds child.left.
        0 -> {
            val layoutParams = child.layoutParams as q0_2
            child.left - (child.layoutParams as q0_2).b.left - layoutParams.leftMargin
        }
        else -> {
            // Vertical counterpart for kinds other than 0: top minus b.top minus topMargin.
            val layoutParams = child.layoutParams as q0_2
            child.top - (child.layoutParams as q0_2).b.top - layoutParams.topMargin
        }
    }

    // Parent end edge without padding
    override fun e(): Int = when (kind) {
        0 -> {
            // Kind 0 subtracts B() from the target's n field; other kinds use o and z(), keeping
            // the same axis split as b and d.
            val layoutManager = target as p0_2
            layoutManager.n - layoutManager.B()
        }
        else -> {
            val layoutManager = target as p0_2
            layoutManager.o - layoutManager.z()
        }
    }

    // ClickCallback
    override fun onMediaClicked(media: MediaModel) {
        when (kind) {
            // Kind 0 ignores clicks entirely.
            0 -> Unit
            1 -> {
                // Kind 1 passes the item together with the screen's config to its media selection
                // handler.
                val screen = target as MediaPickerScreen
                screen.mediaSelection.onMediaClicked(media, screen.config)
            }
            else -> {
                val screen = target as FolderScreen
                // The cast requires pickMode to hold a PickMode; in SINGLE mode the click is
                // dropped here, and every other mode passes the item to
                // selectionController.select.
                val pickMode = screen.pickMode.value as PickMode
                if (pickMode != PickMode.SINGLE) {
                    screen.selectionController.select(media)
                }
            }
        }
    }

    // MediaItem
    override fun onMediaTapped(media: MediaModel) {
        when (kind) {
            // Only kind 1 forwards taps; every other kind does nothing.
            1 -> {
                (target as MediaPickerScreen).mediaSelection.onMediaTapped(media)
            }
            else -> Unit
        }
    }

    // FolderCallback
    override fun notifyMediaRemoved(removedMedia: ArrayList<MediaModel>) {
        when (kind) {
            0 -> {
                // Each removed item is taken out of the visible list, the selection and the
                // fetched-file cache in turn.
                val viewModel = target as FolderViewModel
                for (media in removedMedia) {
                    viewModel.mediaList.remove(media)
                    FolderViewModel.removeFromSelection(viewModel, media)
                    val fetchedFiles = viewModel.folderLoader.fileFetcher.fetchedFiles
                    if (fetchedFiles.contains(media)) {
                        fetchedFiles.remove(media)
                    }
                }
                // The folder callback receives the whole batch once after the loop; if none was
                // registered by onFolderSelected, the removal stays local.
                viewModel.folderCallback?.notifyMediaRemoved(removedMedia)
            }
            else -> {
                val counter = target as SelectionCounter
                // Subtracts the batch size from the stored count, e.g. a count of 5 with 2 removed
                // items stores 3; selectedCount.value must hold a Number or the cast throws.
                val remaining = (counter.selectedCount.value as Number).toInt() - removedMedia.size
                counter.selectedCount.value = remaining
            }
        }
    }

    // DialogCallback
    override fun onDialogRequested(type: DialogType) {
        when (kind) {
            0 -> {
                val holder = target as PickerScreenStateHolder
                // Branches on the enum's position, not its name; only ordinals 0 and 1 are handled
                // and any other ordinal does nothing.
                when (type.ordinal) {
                    0 -> {
                        // Ordinal 0 hands the request to the nested dialog callback first, then
                        // hides all three dialogs.
                        holder.dialogCallback?.onDialogRequested(type)
                        holder.systemDialogVisible.h(false)
                        holder.rationaleDialogVisible.h(false)
                        holder.deniedDialogVisible.h(false)
                    }
                    1 -> {
                        // Converts the stored permission types into manifest permission strings
                        // for the rationale check below.
                        val permissions = PermissionMapper.toManifestPermissions(holder.permissionTypes)
                        var showRationale = false
                        // Unwrap the current context to its activity and check that it is still alive
                        var context: Context? = yg.b_2.e?.activity
                        val isActivityAlive = if (context != null) {
                            while (context !is Activity && context is ContextWrapper) {
                                context = context.baseContext
                            }
                            // The loop stops at an Activity or at a context that is no wrapper; in
                            // the second case this cast throws ClassCastException.
                            val foundActivity = (context as Activity)
                            !foundActivity.isFinishing && !foundActivity.isDestroyed
                        } else {
                            false
                        }
                        // The activity is read again from yg.b_2.e only when the check passed, so
                        // a finishing or destroyed activity leaves this null and skips the
                        // rationale loop.
                        val activityInstance: Activity? = if (isActivityAlive) yg.b_2.e?.activity else null

                        if (activityInstance != null) {
                            // Stops at the first permission that needs a rationale, since one is
                            // enough to pick the rationale dialog.
                            for (permission in permissions) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(activityInstance, permission)) {
                                    showRationale = true
                                    break
                                }
                            }
                        }
                        // Exactly one of the three dialogs ends up visible: rationale if any
                        // permission needs it, otherwise the denied dialog, which is also chosen
                        // when no live activity was found.
                        if (showRationale) {
                            holder.rationaleDialogVisible.h(true)
                            holder.deniedDialogVisible.h(false)
                            holder.systemDialogVisible.h(false)
                        } else {
                            holder.deniedDialogVisible.h(true)
                            holder.rationaleDialogVisible.h(false)
                            holder.systemDialogVisible.h(false)
                        }
                    }
                }
            }
            1 -> {
                // Kind 1 shows loading and hides the permission prompt before any load starts.
                val viewModel = target as PickerViewModel
                viewModel.isLoading.h(true)
                viewModel.permissionRequired.h(false)
                val types = viewModel.mediaTypes
                val loader = viewModel.mediaLoader
                // The view model is registered as result listener and pendingLoads set to the type
                // count before the first load call.
                loader.resultListener = viewModel
                loader.pendingLoads = types.size
                for (mediaType in types) {
                    // Types for which loaderFor returns null start nothing yet are still counted
                    // in pendingLoads.
                    loader.loaderFor(mediaType)?.load(loader.loadListener)
                }
            }
            else -> {
                // Other kinds load per folder path for the FolderViewModel instead of per media
                // type.
                val viewModel = target as FolderViewModel
                viewModel.isLoading.h(true)
                viewModel.permissionRequired.h(false)
                val config = viewModel.config
                val paths = config.folderPaths
                val selectedItems = config.selectedMedia
                val listener = viewModel.fetchedResultListener
                val fetcher = viewModel.folderLoader.fileFetcher
                // Clears cached files and sets pendingFolders to the number of paths before any
                // folder query is issued.
                fetcher.fetchedFiles.clear()
                fetcher.pendingFolders = 0
                fetcher.resultListener = listener
                fetcher.pendingFolders = paths.size
                for (folderPath in paths) {
                    val mediaFetcher = fetcher.mediaFetcher
                    val filesListener = fetcher.filesListener
                    // Unwrap the current context to its activity and check that it is still alive
                    var context: Context? = yg.b_2.e?.activity
                    val isActivityAlive = if (context != null) {
                        while (context !is Activity && context is ContextWrapper) {
                            context = context.baseContext
                        }
                        val foundActivity = (context as Activity)
                        !foundActivity.isFinishing && !foundActivity.isDestroyed
                    } else {
                        false
                    }
                    val activityInstance: Activity? = if (isActivityAlive) yg.b_2.e?.activity else null
                    // Without a live activity this folder is skipped, although it is already
                    // counted in pendingFolders.
                    if (activityInstance == null) {
                        continue
                    }
                    // Queries the external files collection with the shared projection.
                    val contentUri = MediaStore.Files.getContentUri("external")
                    val projection = MediaStoreColumns.projection
                    // The trailing % makes the LIKE a prefix match on _data, e.g. path
                    // /storage/Pictures/ matches /storage/Pictures/a.jpg and files in its
                    // subfolders; rows come newest first by date_added.
                    val selectionArgs = arrayOf(folderPath + "%")
                    // Hands the query to yg.b_2.w0 with the arguments as given; selected items,
                    // folder path and files listener travel inside FolderFilesQuery.
                    yg.b_2.w0(
                        ng.n_2.c(lh.i0_2.c), null, null,
                        FolderFilesQuery(
                            mediaFetcher, activityInstance, contentUri, projection, "_data LIKE ?",
                            selectionArgs, "date_added DESC", selectedItems, folderPath, filesListener, null
                        ), 3
                    )
                }
            }
        }
    }

    // FolderCallback
    override fun onFolderSelected(name: String, targetObject: ArrayList<MediaModel>, callback: FolderCallback) {
        when (kind) {
            0 -> {
                val screen = target as MediaPickerScreen
                val viewModel = screen.viewModel
                val mediaList = viewModel.mediaList
                // When the folder list is empty, kind 0 refills the grid from the loader across
                // all configured media types.
                mediaList.clear()
                mediaList.addAll(targetObject.ifEmpty { viewModel.mediaLoader.getMedia(viewModel.mediaTypes) })
                val header = screen.header
                header.title.value = name
                // Collapses the folder sheet and shows grid, top bar and bottom bar before the
                // header refresh picks up the new title.
                screen.folderSheet.setExpanded(false)
                screen.mediaGrid.state.visible.value = true
                screen.topBar.visible.value = true
                screen.bottomBar.visible.value = true
                header.refresh()
            }
            else -> {
                val screen = target as FolderScreen
                val viewModel = screen.viewModel
                val mediaList = viewModel.mediaList
                mediaList.clear()
                // When the folder list is empty, other kinds refill from the fetcher's cached
                // files.
                mediaList.addAll(targetObject.ifEmpty { viewModel.folderLoader.fileFetcher.fetchedFiles })
                val header = screen.header
                header.title.value = name
                screen.folderSheet.setExpanded(false)
                screen.contentState.showContent.value = true
                header.refresh()
                // Stores callback so later removals in notifyMediaRemoved and removeSelectedMedia
                // kind 0 are passed on to it.
                screen.viewModel.folderCallback = callback
            }
        }
    }

    // FolderSelection
    override fun removeSelectedMedia(removedMediaList: ArrayList<MediaModel>?) {
        when (kind) {
            0 -> {
                // A null list does nothing in kind 0.
                if (removedMediaList != null) {
                    val observer = target as FolderMediaObserver
                    for (media in removedMediaList) {
                        // The listener is looked up again per item, and an item is skipped while
                        // it is null.
                        val listener = observer.resultListener
                        if (listener != null) {
                            val viewModel = listener.viewModel
                            viewModel.mediaList.remove(media)
                            FolderViewModel.removeFromSelection(viewModel, media)
                            val fetchedFiles = viewModel.folderLoader.fileFetcher.fetchedFiles
                            if (fetchedFiles.contains(media)) {
                                fetchedFiles.remove(media)
                            }
                            // Same removal steps as notifyMediaRemoved kind 0, but the folder
                            // callback is told per item with a one-element list.
                            viewModel.folderCallback?.notifyMediaRemoved(arrayListOf(media))
                        }
                    }
                }
            }
            else -> {
                val callbackTarget = (target as MediaRemovalRelay).callback
                // Null becomes an empty list, so the relayed callback is called in every case for
                // this kind.
                val list = removedMediaList ?: arrayListOf()
                callbackTarget.notifyMediaRemoved(list)
            }
        }
    }

    // DialogCallback
    override fun resetDialog(type: DialogType) {
        when (kind) {
            0 -> {
                val holder = target as PickerScreenStateHolder
                when (type) {
                    // Only the system permission dialog is handled here, becoming the sole visible
                    // dialog.
                    DialogType.SYSTEM_PERMISSION_DIALOG -> {
                        holder.systemDialogVisible.h(true)
                        holder.rationaleDialogVisible.h(false)
                        holder.deniedDialogVisible.h(false)
                    }
                    else -> {
                        // Every other dialog type goes to the nested dialog callback, if one is
                        // set.
                        holder.dialogCallback?.resetDialog(type)
                    }
                }
            }
            1 -> {
                // Kind 1 dispatches a cancel event only when the config holds a cancel callback;
                // other kinds ignore resets.
                if ((target as PickerViewModel).config.cancelCallback != null) {
                    PickerEvents.dispatchCancel()
                }
            }
            else -> Unit
        }
    }

    // Maps a key event to a text editing command
    override fun c(event: KeyEvent): KeyCommand? {
        // Stays null when no branch yields a command.
        var newCommand: KeyCommand? = null
        when (kind) {
            0 -> {
                // target decides whether the shortcut modifier is held
                val shortcutModifier = target as zg.c_2
                newCommand = (when {
                    // Shortcut plus Shift is tested first, so an unmatched key here returns null
                    // instead of reaching the plain shortcut branch; the same key constant y0_2.g
                    // gives REDO here and UNDO without Shift.
                    shortcutModifier.invoke(k1.b_2(event)) as Boolean && event.isShiftPressed -> {
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        when {
                            k1.a_2.a(key, y0_2.g) -> KeyCommand.REDO
                            else -> null
                        }
                    }
                    shortcutModifier.invoke(k1.b_2(event)) as Boolean -> {
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        when {
                            // Two different key constants, y0_2.b and y0_2.q, both give COPY with
                            // the shortcut modifier.
                            k1.a_2.a(key, y0_2.b) || k1.a_2.a(key, y0_2.q) -> KeyCommand.COPY
                            k1.a_2.a(key, y0_2.d) -> KeyCommand.PASTE
                            k1.a_2.a(key, y0_2.f) -> KeyCommand.CUT
                            k1.a_2.a(key, y0_2.a) -> KeyCommand.SELECT_ALL
                            k1.a_2.a(key, y0_2.e) -> KeyCommand.REDO
                            k1.a_2.a(key, y0_2.g) -> KeyCommand.UNDO
                            else -> null
                        }
                    }
                    // Reached only when the shortcut modifier is not held; Ctrl then yields no
                    // command in kind 0.
                    event.isCtrlPressed -> null
                    // Shift gives the selecting variants of the movement keys; y0_2.q gives PASTE
                    // here, unlike COPY with the shortcut.
                    event.isShiftPressed -> {
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        when {
                            k1.a_2.a(key, y0_2.i) -> KeyCommand.SELECT_LEFT_CHAR
                            k1.a_2.a(key, y0_2.j) -> KeyCommand.SELECT_RIGHT_CHAR
                            k1.a_2.a(key, y0_2.k) -> KeyCommand.SELECT_UP
                            k1.a_2.a(key, y0_2.l) -> KeyCommand.SELECT_DOWN
                            k1.a_2.a(key, y0_2.m) -> KeyCommand.SELECT_PAGE_UP
                            k1.a_2.a(key, y0_2.n) -> KeyCommand.SELECT_PAGE_DOWN
                            k1.a_2.a(key, y0_2.o) -> KeyCommand.SELECT_LINE_START
                            k1.a_2.a(key, y0_2.p) -> KeyCommand.SELECT_LINE_END
                            k1.a_2.a(key, y0_2.q) -> KeyCommand.PASTE
                            else -> null
                        }
                    }
                    else -> {
                        // Keys without modifiers map to caret moves, line and delete edits,
                        // clipboard commands and TAB.
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        when {
                            k1.a_2.a(key, y0_2.i) -> KeyCommand.LEFT_CHAR
                            k1.a_2.a(key, y0_2.j) -> KeyCommand.RIGHT_CHAR
                            k1.a_2.a(key, y0_2.k) -> KeyCommand.UP
                            k1.a_2.a(key, y0_2.l) -> KeyCommand.DOWN
                            k1.a_2.a(key, y0_2.m) -> KeyCommand.PAGE_UP
                            k1.a_2.a(key, y0_2.n) -> KeyCommand.PAGE_DOWN
                            k1.a_2.a(key, y0_2.o) -> KeyCommand.LINE_START
                            k1.a_2.a(key, y0_2.p) -> KeyCommand.LINE_END
                            k1.a_2.a(key, y0_2.r) -> KeyCommand.NEW_LINE
                            k1.a_2.a(key, y0_2.s) -> KeyCommand.DELETE_PREV_CHAR
                            k1.a_2.a(key, y0_2.t) -> KeyCommand.DELETE_NEXT_CHAR
                            k1.a_2.a(key, y0_2.u) -> KeyCommand.PASTE
                            k1.a_2.a(key, y0_2.v) -> KeyCommand.CUT
                            k1.a_2.a(key, y0_2.w) -> KeyCommand.COPY
                            k1.a_2.a(key, y0_2.x) -> KeyCommand.TAB
                            else -> null
                        }
                    }
                })
            }
            else -> {
                val command = (when {
                    // Shift with Ctrl is tested before Ctrl alone, so these keys give the SELECT_
                    // word and paragraph commands instead of the plain moves.
                    event.isShiftPressed && event.isCtrlPressed -> {
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        when {
                            k1.a_2.a(key, y0_2.i) -> KeyCommand.SELECT_LEFT_WORD
                            k1.a_2.a(key, y0_2.j) -> KeyCommand.SELECT_RIGHT_WORD
                            k1.a_2.a(key, y0_2.k) -> KeyCommand.SELECT_PREV_PARAGRAPH
                            k1.a_2.a(key, y0_2.l) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                            else -> null
                        }
                    }
                    event.isCtrlPressed -> {
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        when {
                            k1.a_2.a(key, y0_2.i) -> KeyCommand.LEFT_WORD
                            k1.a_2.a(key, y0_2.j) -> KeyCommand.RIGHT_WORD
                            k1.a_2.a(key, y0_2.k) -> KeyCommand.PREV_PARAGRAPH
                            k1.a_2.a(key, y0_2.l) -> KeyCommand.NEXT_PARAGRAPH
                            // With Ctrl, y0_2.c gives DELETE_PREV_CHAR, while y0_2.s and y0_2.t
                            // give word deletions.
                            k1.a_2.a(key, y0_2.c) -> KeyCommand.DELETE_PREV_CHAR
                            k1.a_2.a(key, y0_2.t) -> KeyCommand.DELETE_NEXT_WORD
                            k1.a_2.a(key, y0_2.s) -> KeyCommand.DELETE_PREV_WORD
                            k1.a_2.a(key, y0_2.h) -> KeyCommand.DESELECT
                            else -> null
                        }
                    }
                    // Shift alone maps just two keys, to line selection commands.
                    event.isShiftPressed -> {
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        when {
                            k1.a_2.a(key, y0_2.o) -> KeyCommand.SELECT_LINE_LEFT
                            k1.a_2.a(key, y0_2.p) -> KeyCommand.SELECT_LINE_RIGHT
                            else -> null
                        }
                    }
                    // Alt is tested last, so Alt combined with Ctrl or Shift never reaches these
                    // delete commands.
                    event.isAltPressed -> {
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        when {
                            k1.a_2.a(key, y0_2.s) -> KeyCommand.DELETE_FROM_LINE_START
                            k1.a_2.a(key, y0_2.t) -> KeyCommand.DELETE_TO_LINE_END
                            else -> null
                        }
                    }
                    else -> null
                })
                // Fall back to the wrapped mapping when nothing matched
                newCommand = (command ?: (target as l0_2).c(event))
            }
        }
        // In kind 0 a null here means no command; other kinds return null only if the wrapped
        // mapper also returned null.
        return newCommand
    }
}
