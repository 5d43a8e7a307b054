package app.media2

import android.net.Uri
import android.provider.MediaStore
import app.common.TextConstants
import app.mediapicker.query.QueryDefaults
import com.draranor.mediaPicker.common.data.enums.MediaType
import mediapicker.switchmap.FormatTypes

/**
 * Video picker query settings (moved out of AudioVideoMerger, with which R8 had merged them).
 */
class VideoFetchSelection : FetchSelection {

    override fun getMediaType(): MediaType = MediaType.VIDEO

    override fun getContentUri(): Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    override fun getTitle(): String = FormatTypes.extensions.joinToString(TextConstants.separator)

    override fun getSortFields(): Array<out String?>? {
        return QueryDefaults.sortFields
    }

    /**
     * For example, extension "x" becomes "%.x", which matches any name ending in ".x".
     */
    override fun getFormatPatterns(): Array<out String?>? {
        // LIKE patterns matching every supported extension
        return FormatTypes.extensions.map { "%.$it" }.toTypedArray()
    }
}
