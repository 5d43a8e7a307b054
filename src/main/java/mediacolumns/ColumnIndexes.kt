/*
 * Resolves, once per cursor, the positions of seven MediaStore columns so each row is read by
 * index. Construction throws if the cursor's projection lacks any of these columns.
 */
package mediacolumns

import android.database.Cursor
import android.provider.MediaStore

/** The column positions of a media-store cursor that MediaItems.toMediaItem reads. */
class ColumnIndexes(cursor: Cursor) {
    val id = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
    val data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
    val size = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
    val duration = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
    val dateAdded = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
    val dateModified = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
    val mimeType = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
}
