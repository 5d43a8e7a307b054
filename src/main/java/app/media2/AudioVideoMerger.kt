package app.media2

import android.net.Uri
import android.provider.MediaStore
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.common.TextConstants
import app.mediapicker.query.QueryDefaults
import app.text.TextStyles
import app.ui2.PickerTheme
import com.draranor.mediaPicker.common.data.enums.MediaType
import mediapicker.switchmap.FormatTypes

/**
 * Video picker query settings.
 */
class AudioVideoMerger : FetchSelection {

    @Composable
    fun renderMerge(
        text: String?,
        style: TextStyle = TextStyles.body,
        color: Color = PickerTheme.colors().text,
        textAlign: TextAlign = TextAlign.Start,
        maxLines: Int = 1,
        modifier: Modifier = Modifier,
        lineHeight: TextUnit = TextUnit.Unspecified
    ) {
        // A null text draws nothing, so callers can pass nullable strings directly.
        if (text == null) return
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style
        )
    }

    @Composable
    fun renderContact(
        text: String?,
        color: Color = PickerTheme.colors().text
    ) {
        if (text == null) return
        Text(
            text = text,
            color = color,
            style = TextStyles.title
        )
    }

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

    @Composable
    fun renderCaption(
        text: String?,
        color: Color = PickerTheme.colors().text
    ) {
        if (text == null) return
        Text(
            text = text,
            color = color,
            style = TextStyles.caption
        )
    }
}
