/*
 * Thin Compose wrappers that draw the rating dialog's icons, images, labels and buttons, loading
 * pictures from assets. spacer returns only a Modifier, which the caller attaches to an element.
 * RatingDimens holds the dialog's fixed spacings in dp.
 */
package app.rating.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import assets.painterFromAsset
import com.draranor.rating.common.core.values.icon.IconSize

/**
 * The rating dialog's drawing calls. R8 merged them into app.media.MediaHelpers and ui.rating.RatingButton
 * (whose members have other shapes); RatingDialog imports them under those names.
 */
class RatingRenderer {
    @Composable
    fun drawIcon(iconName: String, iconSize: IconSize, tint: Color) {
        // A null content description makes the icon decorative.
        Icon(painterFromAsset(iconName), null, Modifier.size(iconSize.value), tint)
    }

    @Composable
    fun drawImage(iconName: String, modifier: Modifier) {
        Image(painterFromAsset(iconName), null, modifier)
    }

    @Composable
    fun drawLabel(text: String, textStyle: TextStyle, color: Color, textAlign: TextAlign = TextAlign.Start, maxLines: Int = Int.MAX_VALUE) {
        // maxLines defaults to Int.MAX_VALUE, so the text is never cut unless the caller passes a
        // limit.
        Text(text, color = color, textAlign = textAlign, maxLines = maxLines, style = textStyle)
    }

    /**
     * size sets both sides, so spacer(8.dp) gives an 8 by 8 dp box.
     */
    fun spacer(size: Dp): Modifier = Modifier.size(size)

    @Composable
    fun showButton(text: String, onClick: () -> Unit, color: Color) {
        // The button fills the width, with a background rounded at 12 dp. Because clickable comes
        // before padding, the padded area also takes taps.
        Box(
            Modifier.fillMaxWidth().background(color, RoundedCornerShape(12.dp)).clickable { onClick() }.padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label is always white with the default style, whatever the color argument is.
            Text(text, color = Color.White)
        }
    }
}

/** The rating dialog's spacings. */
object RatingDimens {
    val space8 = 8.dp
    val space12 = 12.dp
    val contentPadding = 16.dp
}
