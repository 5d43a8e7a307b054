package ui.mediapicker

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.mediamodel.MediaModel
import app.theme.Dimens
import app.theme.TextStyles
import com.draranor.mediaPicker.common.data.enums.LayoutMode

/** The line on or under a media item: its duration (m:ss), and in the list its size as well. */
class MediaItemView {
    @Composable
    fun bind(
        media: MediaModel,
        color: Color = Color.White,
        arrangement: Arrangement.Horizontal = Arrangement.End,
        layoutMode: LayoutMode = LayoutMode.GRID3x3,
    ) {
        val seconds = (media.duration ?: 0L) / 1000
        val parts = listOfNotNull(
            if (seconds > 0) "%d:%02d".format(seconds / 60, seconds % 60) else null,
            if (layoutMode == LayoutMode.LIST) media.size?.let { Formatter.formatShortFileSize(LocalContext.current, it) } else null,
        )
        Row(Modifier.fillMaxWidth().padding(Dimens.smallSpacing), horizontalArrangement = arrangement) {
            Text(parts.joinToString("  "), color = color, style = TextStyles.featureLabel)
        }
    }

    /** The selected strip's thumbnail line: the item's duration; isLoop keeps it on one line. */
    @Composable
    fun renderThumbnail(item: MediaModel, modifier: Modifier = Modifier, isLoop: Boolean = false) {
        Row(modifier) { bind(item, layoutMode = if (isLoop) LayoutMode.GRID3x3 else LayoutMode.LIST) }
    }
}
