package app.mediascreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import app.text.TextStyles
import app.ui.spacing.Spacing
import assets.painterFromAsset
import com.jalleRia.common.core.values.size.Size
import ui.button.ButtonComponents

// The out-of-balance offer's parts in the forms RewardScreen calls them.

val Spacing.buttonGap: Dp get() = space12

/** A dialog with the icon (the info icon if none), title and message; its button confirms. */
@Composable
fun ButtonComponents.showDialog(icon: String?, title: String, message: String, onConfirm: () -> Unit) =
    showIcon(icon ?: "ic_info.png", title, message, onConfirm)

fun MediaItemHelper.baseModifier(): Modifier = Modifier

/** A gap of the given size in both directions, so it spaces rows and columns alike. */
fun MediaItemHelper.spaceModifier(gap: Dp): Modifier = Modifier.size(gap)

@Composable
fun MediaItemHelper.image(name: String) = Image(painterFromAsset(name), null)

/** A text; the paddings count 4 dp steps around it (horizontal, vertical). */
@Composable
fun AudioVideoMerger.renderMerge(
    label: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle = TextStyles.body,
    color: Color = Color.Unspecified,
    primaryPadding: Int = 0,
    surfacePadding: Int = 0,
    modifier: Modifier = Modifier,
) = renderMerge(
    text = label,
    style = style.merge(TextStyle(fontSize = fontSize)),
    color = color,
    maxLines = Int.MAX_VALUE,
    modifier = modifier.padding(horizontal = (primaryPadding * 4).dp, vertical = (surfacePadding * 4).dp),
)

/** The offer's buy button: label and icon on the gradient. */
@Composable
fun ActionButtons.drawPainter(label: String, size: Size, icon: String, brush: Brush, contentColor: Color, onClick: () -> Unit) =
    gradientButton(text = label, size = size, icon = icon, gradient = brush, textColor = contentColor, onClick = onClick)

@Composable
fun ActionButtons.iconButton(label: String, size: Size, icon: String, onClick: () -> Unit) =
    filledButton(text = label, size = size, icon = icon, onClick = onClick)

@Composable
fun ActionButtons.iconAction(icon: String, size: Size, tint: Color, onClick: () -> Unit) =
    iconResButton(icon, size, borderColor = tint, onClick = onClick)
