package selection

import app.mediamodel.MediaFolder

/** Told which folder was tapped in the folder list. */
fun interface FolderSelection {
    fun onFolderSelected(folder: MediaFolder)
}
