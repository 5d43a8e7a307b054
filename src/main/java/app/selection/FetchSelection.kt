package app.selection

import android.net.Uri
import com.draranor.mediaPicker.common.data.enums.MediaType

/** What one MediaStore query of the picker asks: the table, the columns and the WHERE clause with its arguments. */
interface FetchSelection {
    fun getMediaType(): MediaType
    fun getContentUri(): Uri
    fun getSelection(): String?
    fun getProjection(): Array<out String?>?
    fun getSelectionArgs(): Array<out String?>?
}
