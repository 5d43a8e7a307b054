/*
 * Draws the processing screen's title bar, icons and buttons in Compose, with colours from
 * colorScheme and images loaded from assets by painterFromAsset. The class holds no state, so each
 * call draws only from its arguments. textButton and iconTextButton both pass through the private
 * button, which fixes the shape, width, padding and label style; the two differ only in the
 * background brush, the text colour and whether an icon may appear.
 */
package app.processing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import app.models.colorScheme
import app.text.TextStyles
import app.ui.spacing.Spacing
import assets.painterFromAsset
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.ButtonFrame

/** The title, icon and buttons that ProcessingStatusScreen draws its sections with. */
class ProcessingWidgets {

    /** The screen's title bar; a screen opened inside a page gets a back arrow that calls onExpand. */
    @Composable
    fun update(title: String, isIntoPage: Boolean, hasArticleStyle: Boolean, onExpand: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(Spacing.contentPadding), verticalAlignment = Alignment.CenterVertically) {
            // The arrow is the row's first child. The title's fillMaxWidth takes the width the
            // arrow leaves, so with the arrow the text centres in that remaining width rather than
            // across the whole row.
            if (isIntoPage) Image(painterFromAsset("ic_trailing_arrow.png"), null, Modifier.clickable(onClick = onExpand))
            // hasArticleStyle picks blackLarge; otherwise blackTitle.
            Text(title, style = if (hasArticleStyle) TextStyles.blackLarge else TextStyles.blackTitle, color = colorScheme.onTextBase,
                textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        }
    }

    @Composable
    fun drawIcon(name: String, size: IconSize, tint: Color) {
        // A null content description makes the icon decorative for accessibility.
        Icon(painterFromAsset(name), null, Modifier.size(size.value), tint)
    }

    /** A plain button: its label (after an optional asset icon) on the hint background. */
    @Composable
    fun textButton(label: String, size: Size, icon: String? = null, frame: ButtonFrame = ButtonFrame.FILL_MAX_WIDTH, onClick: () -> Unit) {
        // The background is always the hint colour and the text onTextBase; the icon and the frame
        // are passed through unchanged.
        button(label, size, SolidColor(colorScheme.hintBackground), colorScheme.onTextBase, icon, frame, onClick)
    }

    /** A filled button: its label on brush (the accent colour when none is given). */
    @Composable
    fun iconTextButton(label: String, size: Size, brush: Brush? = null, textColor: Color, onClick: () -> Unit) {
        // This button never gets an icon and always fills the width.
        button(label, size, brush ?: SolidColor(colorScheme.accentGreenPrimary), textColor, null, ButtonFrame.FILL_MAX_WIDTH, onClick)
    }

    @Composable
    private fun button(label: String, size: Size, brush: Brush, textColor: Color, icon: String?, frame: ButtonFrame, onClick: () -> Unit) {
        // The background is drawn in this shape, with corners of radius itemGap.
        val shape = RoundedCornerShape(Spacing.itemGap)
        // Only WRAP_CONTENT_SIZE sizes the button to its content; any other frame fills the width.
        val width = if (frame == ButtonFrame.WRAP_CONTENT_SIZE) Modifier else Modifier.fillMaxWidth()
        // LG, XL and XXL get space12 of vertical padding and any other Size gets space8. For
        // example, Size.XL gives space12.
        val vertical = if (size == Size.LG || size == Size.XL || size == Size.XXL) Spacing.space12 else Spacing.space8
        // Because background and clickable come before padding, the fill and the tap area both
        // include the padding.
        Row(
            width.background(brush, shape).clickable(onClick = onClick).padding(horizontal = Spacing.space16, vertical = vertical),
            horizontalArrangement = Arrangement.spacedBy(Spacing.space8, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon always uses IconSize.MD whatever the button's size, and spacedBy puts a
            // space8 gap between it and the label.
            if (icon != null) Image(painterFromAsset(icon), null, Modifier.size(IconSize.MD.value))
            // Only LG gets boldLarge; XL and XXL share the taller padding but use boldMedium.
            Text(label, color = textColor, style = if (size == Size.LG) TextStyles.boldLarge else TextStyles.boldMedium)
        }
    }
}
