/*
 * Runs one content-resolver query with the constructor's arguments and turns each cursor row into
 * a MediaModel through MediaHelpers.toMediaItem. It then hands the whole list to the callback in a
 * single call, after the cursor has been closed.
 */
package media.query

import android.content.Context
import android.net.Uri
import mediacolumns.ColumnIndexes as CursorWrapper
import app.fetchlistener.FetchedFilesListener as MediaListener
import app.media.MediaItems as MediaHelpers
import app.mediamodel.MediaModel
import com.draranor.mediaPicker.common.data.enums.MediaType

class CursorQuery(
    private val loader: MediaHelpers,
    private val context: Context,
    private val uri: Uri,
    private val projection: Array<String>,
    private val selection: String,
    private val selectionArgs: Array<String>,
    private val sortOrder: String,
    private val filterList: ArrayList<MediaType>,
    private val separator: String,
    private val callback: MediaListener
) {
    fun run() {
        val list = ArrayList<MediaModel>()
        // Only one trailing slash is dropped, so "DCIM/" becomes "DCIM" and "DCIM//" becomes
        // "DCIM/".
        val sep = separator.removeSuffix("/")
        // When query returns null the block is skipped, and the callback still receives an empty
        // list.
        context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { raw ->
            val c = CursorWrapper(raw)
            while (raw.moveToNext()) {
                val item = MediaHelpers.toMediaItem(raw, c, filterList, sep)
                // Rows for which toMediaItem returns null are left out.
                item?.let { list.add(it) }
            }
        }
        callback.onFetched(list)
    }
}
