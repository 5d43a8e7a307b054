package app.language.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.feedback.AppUiHelper
import app.media2.AudioVideoMerger
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.icon.IconSize
import theme.ThemeColors

// The language dialog's calls, joined to the icon, text and colour helpers as the build has them.

@Composable
fun AppUiHelper.Icon(res: String, size: IconSize, tint: Color) = icon(res, size.value, tint)

@Composable
fun AudioVideoMerger.Text(text: String?, style: TextStyle) = renderMerge(text, style)

val AppUiHelper.Companion.verticalBiasCenter: Alignment.Vertical get() = Alignment.CenterVertically
val AppUiHelper.Companion.alignTopStart: Alignment get() = Alignment.TopStart
val Spacing.itemGap: Dp get() = space12
val ThemeColors.iconTint: Color get() = textPrimary

/** Apply, as the dialog calls it: a bordered button in the given colour. */
@Composable
fun app.media.ui.ActionButtons.outlinedButton(text: String?, size: com.jalleRia.common.core.values.size.Size, color: Color, onClick: () -> Unit) =
    filledButton(text = text, size = size, borderWidth = color, onClick = onClick)
