/*
 * Three text composables that draw a nullable string in the picker's styles, each drawing nothing
 * when the string is null. renderMerge exposes most Text parameters and cuts overflow with an
 * ellipsis after maxLines (one by default). renderContact and renderCaption fix the style to title
 * and caption. Every colour default is read from PickerTheme.colors() during composition.
 */
package app.media2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.text.TextStyles
import theme.PickerTheme

/**
 * AudioVideoMerger as the build has it: the text composables of the R8-merged AudioVideoMerger.kt, which stays
 * out of the build (its video query is VideoSelection, its merge step AudioVideoMergerProcessor).
 */
class AudioVideoMerger {

    /**
     * Any parameter not passed falls back to body style, theme text colour, start alignment, one
     * line and an unspecified line height.
     */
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
        // Returning before Text emits no node, so a null string takes no space in the layout.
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
        // Uses the default line limit, so long text wraps and is not ellipsized.
        if (text == null) return
        Text(
            text = text,
            color = color,
            style = TextStyles.title
        )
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
