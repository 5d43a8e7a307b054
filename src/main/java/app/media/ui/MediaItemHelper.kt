package app.media.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.Dimens
import app.theme.PickerTheme
import assets.painterFromAsset
import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import app.mediamodel.MediaModel
import com.draranor.mediaPicker.common.data.enums.MediaType
import io.files.FileWriteCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaItemHelper {

    // The picker toolbar's menu: a full-width layer (a tap on it closes the menu), the menu's panel, and its rows.
    fun clickableFullWidth(onClick: () -> Unit): Modifier =
        Modifier.fillMaxWidth().clickable(interactionSource = null, indication = null, onClick = onClick)

    fun centeredPlaceholder(): Modifier =
        Modifier.padding(Dimens.contentPadding).width(IntrinsicSize.Max).background(PickerTheme.colors.background, RoundedCornerShape(Dimens.cornerRadius))

    fun clickableModifier(onClick: () -> Unit): Modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)

    // Writes data to the file at path on the IO dispatcher, creating missing parent folders.
    @Suppress("UNCHECKED_CAST")
    suspend fun saveToFile(path: String, data: ByteArray) {
        withContext(Dispatchers.IO, FileWriteCoroutine(path, null, data) as suspend CoroutineScope.() -> Unit)
    }

    // Draws the image file of the app's assets with the given name.
    @Composable
    fun defaultInstance(name: String, modifier: Modifier) {
        Image(painter = painterFromAsset(name), contentDescription = null, modifier = modifier)
    }

    companion object {
        val instance = MediaItemHelper()

        // One picker item from the cursor's current row (columns by name); null when the row has no id.
        @JvmStatic
        fun mediaItemFromCursor(cursor: Cursor, mediaType: MediaType): MediaModel? {
            fun text(col: String) = cursor.getColumnIndex(col).takeIf { it >= 0 && !cursor.isNull(it) }?.let { cursor.getString(it) }
            fun number(col: String) = text(col)?.toLongOrNull()
            val id = number(MediaStore.MediaColumns._ID) ?: return null
            val table = if (mediaType == MediaType.VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            return MediaModel(
                id = id.toString(),
                title = text(MediaStore.MediaColumns.DISPLAY_NAME),
                uri = ContentUris.withAppendedId(table, id).toString(),
                size = number(MediaStore.MediaColumns.SIZE),
                path = text(MediaStore.MediaColumns.DATA),
                duration = number(MediaStore.MediaColumns.DURATION) ?: -1L,
                mediaType = mediaType,
                modifiedDate = number(MediaStore.MediaColumns.DATE_MODIFIED),
                creationDate = number(MediaStore.MediaColumns.DATE_ADDED)
            )
        }
    }
}
