/*
 * Supplies the media-store query for videos: the video table, the shared video projection, and a
 * selection of one "DATA LIKE ?" clause per supported extension, joined with OR.
 */
package app.media2

import android.net.Uri
import android.provider.MediaStore
import app.mediapicker.query.QueryDefaults
import app.selection.FetchSelection
import com.draranor.mediaPicker.common.data.enums.MediaType
import extensions.SupportedExtensions

/**
 * Video picker query settings (members R8 had merged into AudioVideoMerger).
 */
class VideoSelection : FetchSelection {

    override fun getMediaType(): MediaType = MediaType.VIDEO

    override fun getContentUri(): Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * This method and getSelectionArgs both walk videoExtensions in order, so placeholder n binds
     * to extension n; [mp4, mkv] gives "_data LIKE ? OR _data LIKE ?" with "%.mp4" and "%.mkv".
     */
    override fun getSelection(): String = SupportedExtensions.videoExtensions.joinToString(" OR ") { "${MediaStore.MediaColumns.DATA} LIKE ?" }

    override fun getProjection(): Array<out String?>? {
        return QueryDefaults.videoProjection
    }

    override fun getSelectionArgs(): Array<out String?>? {
        // LIKE patterns matching every supported extension
        return SupportedExtensions.videoExtensions.map { "%.$it" }.toTypedArray()
    }
}
