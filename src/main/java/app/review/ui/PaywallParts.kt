package app.review.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.feedback.AppUiHelper
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.models.ProductModel
import app.state4.ListStateHolder
import app.ui.spacing.Spacing
import assets.painterFromAsset
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.ButtonFrame
import theme.PickerTheme
import ui.button.ButtonComponents

// The paywall's parts in the forms ReviewScreen and AboutScreen call them.

/** Top: the close button over the crown, the app's name and the legal note. */
@Composable
fun ReviewScreen.TopBar() = drawBody()

/** The product cards (or loading, or the error with Retry). */
@Composable
fun ReviewScreen.Items() = drawProductList(Modifier)

/** Continue, enabled once a product is selected. */
@Composable
fun ReviewScreen.IconPainter() = drawSubmitButton()

/** The store's note under Continue. */
@Composable
fun ReviewScreen.PlatformSection() = drawLegalNote()

val ProductModel.discount: Int get() = discountPercentage ?: 0

val Spacing.tiny: Dp get() = space2
val Spacing.extraSmall: Dp get() = space4
val Spacing.mediumSmall: Dp get() = space12
val Spacing.mediumLarge: Dp get() = space20
val Spacing.huge: Dp get() = space32
val Spacing.contentTop: Dp get() = space24
val Spacing.contentBottom: Dp get() = space16
val Spacing.loaderSize: Dp get() = space48
val Spacing.errorIconSize: Dp get() = space64

/** An image file of the app's assets. */
@Composable
fun painterResource(name: String): Painter = painterFromAsset(name)

@Composable
fun AppUiHelper.drawIcon(icon: String, sizePx: IconSize, tint: Color = Color.Unspecified) = drawResourceIcon(icon, sizePx, tint)

@Composable
fun MediaItemHelper.drawImage(icon: String, modifier: Modifier) = Image(painterFromAsset(icon), null, modifier)

@Composable
fun ActionButtons.iconButton(icon: String, targetSize: Size, circleColor: Color, onClick: () -> Unit) =
    iconButton(iconData = icon, size = targetSize, background = circleColor, onClick = onClick)

@Composable
fun ActionButtons.textButton(key: String, targetSize: Size, icon: String, frame: ButtonFrame, onClick: () -> Unit) =
    filledButton(text = key, size = targetSize, icon = icon, bounds = frame, onClick = onClick)

@Composable
fun ActionButtons.gradientButton(key: String, targetSize: Size, gradient: Brush, contentColor: Color, enabled: Boolean, onClick: () -> Unit) =
    gradientButton(text = key, size = targetSize, gradient = gradient, textColor = contentColor, enabled = enabled, onClick = onClick)

/** A row of the wrapper: its icon (the info icon if none), title and subtitle in a dialog whose button runs onClick. */
@Composable
fun ButtonComponents.ShowIcon(iconSrc: String?, firstLine: String, secondLine: String, onClick: () -> Unit) =
    showIcon(iconSrc ?: "ic_info.png", firstLine, secondLine, onClick)

/** A product card: full width, outlined in the accent colour while selected; a tap selects it. */
@Composable
fun ListStateHolder.cardModifier(isSelected: Boolean, onClick: () -> Unit): Modifier {
    val shape = RoundedCornerShape(Spacing.large)
    return Modifier.fillMaxWidth()
        .border(Spacing.thin, if (isSelected) PickerTheme.colors().accent else PickerTheme.colors().outline, shape)
        .background(PickerTheme.colors().background, shape)
        .clickable(onClick = onClick)
        .padding(Spacing.large)
}
