package app.media

import android.net.Uri
import android.provider.MediaStore
import app.mediapicker.query.QueryDefaults
import com.draranor.mediaPicker.common.data.enums.MediaType
import extensions.SupportedExtensions
import mediaquery.FetchSelection

/**
 * The audio picker's query settings (moved out of MediaHelpers, with which R8 had merged them).
 */
class AudioFetchSelection : FetchSelection {
    override fun getSelection(): String
    {
        // Builds one "_data LIKE ?" per audio extension joined with OR. The count and order must
        // match getSelectionArgs.
        return SupportedExtensions.audioExtensions.joinToString(" OR ") { "${MediaStore.MediaColumns.DATA} LIKE ?" }
    }

    override fun getMediaType(): MediaType = MediaType.AUDIO

    override fun getContentUri(): Uri
    {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    override fun getProjection(): Array<String>
    {
        return QueryDefaults.projection
    }

    // One "%.<extension>" pattern per supported audio extension.
    override fun getSelectionArgs(): Array<String>
    {
        return SupportedExtensions.audioExtensions.map { "%.$it" }.toTypedArray()
    }
}
