/*
 * Draws one centred line of caption text; since maxLines is 1, longer text is clipped, Text's
 * default overflow.
 */
package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** A one-line caption in the given style and colour. */
class InfoBanner {
    @Composable
    fun renderCaption(text: String, textStyle: TextStyle, color: Color = Color.Unspecified) {
        Text(text = text, style = textStyle, color = color, textAlign = TextAlign.Center, maxLines = 1)
    }
}
