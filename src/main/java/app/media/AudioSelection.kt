/*
 * Builds a MediaStore query for audio files: the external audio content URI, the shared audio
 * projection, and a selection with one placeholder per supported extension. The selection
 * arguments fill those placeholders in the same order.
 */
package app.media

import android.net.Uri
import android.provider.MediaStore
import app.mediapicker.query.QueryDefaults
import app.selection.FetchSelection
import com.draranor.mediaPicker.common.data.enums.MediaType
import extensions.SupportedExtensions

/**
 * Audio picker query settings (members R8 had merged into MediaHelpers).
 */
class AudioSelection : FetchSelection {

    override fun getSelection(): String
    {
        // Both this and getSelectionArgs walk the same extension list, so the placeholders and
        // arguments always match in count. For example, two extensions give "… LIKE ? OR … LIKE
        // ?".
        return SupportedExtensions.audioExtensions.joinToString(" OR ") { "${MediaStore.MediaColumns.DATA} LIKE ?" }
    }

    override fun getMediaType(): MediaType = MediaType.AUDIO

    override fun getContentUri(): Uri
    {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    override fun getProjection(): Array<String>
    {
        return QueryDefaults.audioProjection
    }

    // One "%.<extension>" pattern per supported audio extension.
    override fun getSelectionArgs(): Array<String>
    {
        return SupportedExtensions.audioExtensions.map { "%.$it" }.toTypedArray()
    }
}
