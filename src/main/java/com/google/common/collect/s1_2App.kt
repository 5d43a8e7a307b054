/*
 * Draws the picker's small building blocks: a flat themed button, a tinted asset icon, an untinted
 * asset image, ellipsized text and a filled shape. Defaults read PickerTheme.colors() and
 * TextStyles.body at each composition, so they follow the light or dark set chosen in settings. A
 * null path or text draws nothing instead of failing. p and the image and text aliases all pass
 * through to k, m and o.
 */
package com.google.common.collect

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.text.TextStyles
import assets.painterFromAsset
import theme.PickerTheme

// s1_2 as the build has it: the app's members of the R8-merged s1_2.kt (the picker's icon, image, text and button
// renderers), which stays out of the build with the Guava map internals, encoders and queries merged into it.
class s1_2 {

    @Composable
    fun k(
        modifier: Modifier = Modifier,
        border: BorderStroke? = null,
        colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = PickerTheme.colors().buttonBackground),
        shape: Shape = RoundedCornerShape(8.dp),
        onClick: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // Keyed on onClick, the same wrapper lambda is kept across recompositions until a
        // different onClick arrives.
        val click = remember(onClick) { { onClick() } }
        // Elevation is zeroed, so only shape, colours and the optional border set the button
        // apart.
        Button(click, modifier, shape = shape, colors = colors, elevation = ButtonDefaults.buttonElevation(0.dp), border = border) {
            content()
        }
    }

    @Composable
    fun m(noDataText: String?, modifier: Modifier = Modifier, tint: Color = PickerTheme.colors().text) {
        // The string is an asset file name, decoded once per name by painterFromAsset; null draws
        // nothing.
        noDataText?.let { Icon(painterFromAsset(it), null, modifier, tint) }
    }

    @Composable
    fun n(noDataText: String?, modifier: Modifier = Modifier) {
        // Same as m but as an Image with no tint, so the asset keeps its own colours.
        noDataText?.let { Image(painterFromAsset(it), null, modifier) }
    }

    @Composable
    fun o(
        text: String?,
        style: TextStyle = TextStyles.body,
        color: Color = PickerTheme.colors().text,
        textAlign: Int = 5,
        maxLines: Int = 1,
        modifier: Modifier = Modifier,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) {
        // Null text returns before anything is composed.
        val text = text ?: return
        // Maps the integer code: 3 centres, 6 gives End, and the default 5 or any unlisted value
        // falls to Start.
        val align = when (textAlign) { 1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 6 -> TextAlign.End; else -> TextAlign.Start }
        // Text longer than maxLines (one by default) is cut with an ellipsis.
        Text(text, modifier, color, textAlign = align, lineHeight = lineHeight, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = style)
    }

    @Composable
    fun p(modifier: Modifier = Modifier, border: BorderStroke? = null, onClick: () -> Unit, content: @Composable () -> Unit) {
        // Passes no colors or shape, so k's theme button colour and 8.dp rounded corners apply.
        k(modifier, border, onClick = onClick, content = content)
    }

    @Composable
    fun q(shape: Shape, size: Dp, color: Color) {
        // Fills a square of side size with color, clipped to shape; a circle shape gives a dot.
        Box(Modifier.size(size).background(color, shape))
    }

    // The same icon and text under the names the picker's grid (AssetViews) calls them by.
    @Composable
    fun image(path: String?, modifier: Modifier = Modifier, tint: Color = PickerTheme.colors().text) = m(path, modifier, tint)

    /**
     * Only text, style and colour pass through, so o's Start alignment and single line apply.
     */
    @Composable
    fun text(text: String?, style: TextStyle = TextStyles.body, color: Color = PickerTheme.colors().text) = o(text, style, color)

    companion object {
        // r and s are separate instances, but the class holds no state, so either draws the same.
        @JvmField
        val r = s1_2()

        @JvmField
        val s = s1_2()
    }
}
