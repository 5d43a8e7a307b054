package app.upload2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.text.TextStyles
import assets.painterFromAsset
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size

// The pieces the top bar draws: its icon buttons, labels and icons, and how a hidden button keeps its place.

/** Keeps the element's place but shows it only while visible. */
fun visibilityModifier(visible: Boolean): Modifier = Modifier.alpha(if (visible) 1f else 0f)

/** An icon image from the app's assets, tinted when a colour is given, that calls onClick when tapped. */
@Composable
fun ActionButton(filename: String, size: Size, tint: Color = Color.Unspecified, onClick: () -> Unit) {
    val iconSize = when (size) {
        Size.XXL -> IconSize.XXL
        Size.XL -> IconSize.XL
        Size.LG -> IconSize.LG
        Size.MD -> IconSize.MD
        Size.SM, Size.XS -> IconSize.SM
    }
    Image(
        painterFromAsset(filename), filename,
        Modifier.size(iconSize.value).clickable { onClick() },
        colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint)
    )
}

/** One line of text; nothing for a null text. */
@Composable
fun Label(text: String?, style: TextStyle = TextStyles.semiBoldMedium, textColor: Color = Color.Unspecified) {
    if (text == null) return
    Text(text, color = textColor, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** An icon image from the app's assets in the given tint and size. */
@Composable
fun Icon(filename: String, tint: Color, size: IconSize) {
    Image(painterFromAsset(filename), filename, Modifier.size(size.value), colorFilter = ColorFilter.tint(tint))
}
