/*
 * Adapters that let the export progress view call AppUiHelper, ActionButtons, AudioVideoMerger and
 * MediaItemHelper under its own names, next to the view's colours and spacing aliases. Most of the
 * extensions only pass their arguments on to an existing member, filling in some defaults;
 * contentModifier builds its Modifier itself.
 */
package app.feedback

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import app.text.TextStyles
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.ButtonFrame

// The pieces the export progress view (ProcessingStatusView, FeedbackScreen) draws with.

/** The colours of the export progress. */
object ExportColors {
    val hintBackground = Color(0xFFE3EEFF)
    val accentBlueQuinary = Color(0xFF1F4E9E)
    val stepActive = Color(0xFFC9D6EA)
    val brandTertiary = Color(0xFF3B6FD8)
    val outlineBorder = Color(0xFF8A97AB)
}

/**
 * Spacing aliases for the export layout: space24 between sections, space12 between items, and
 * space8 for both the indicator gap and its corner radius.
 */
val Spacing.sectionGap get() = space24
val Spacing.itemGap get() = space12
val Spacing.indicatorGap get() = space8
val Spacing.indicatorRadius get() = space8

/**
 * Full width with space16 above and below and no horizontal padding.
 */
fun AppUiHelper.contentModifier(): Modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.space16)

/**
 * The IconSize overload goes through drawResourceIcon, which passes size.value on to icon.
 */
@Composable
fun AppUiHelper.icon(res: String, size: IconSize, tint: Color) = drawResourceIcon(res, size, tint)

/**
 * The frame defaults to full width and the icon to none.
 */
@Composable
fun ActionButtons.rounded(buttonText: String, size: Size, iconUrl: String? = null, buttonFrame: ButtonFrame = ButtonFrame.FILL_MAX_WIDTH, onTap: () -> Unit) =
    gradientButton(text = buttonText, size = size, icon = iconUrl, bounds = buttonFrame, onClick = onTap)

/**
 * This is a filledButton given a border colour, not a separate outlined style. onTap comes before
 * borderColor, so positional callers must keep that order.
 */
@Composable
fun ActionButtons.outline(buttonText: String, size: Size, onTap: () -> Unit, borderColor: Color) =
    filledButton(text = buttonText, size = size, borderColor = borderColor, onClick = onTap)

/**
 * Defaults: body style, an unspecified colour, start alignment and a single line.
 */
@Composable
fun AudioVideoMerger.text(
    text: String, style: TextStyle = TextStyles.body, color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start, maxLines: Int = 1, modifier: Modifier = Modifier,
) = renderMerge(text, style, color, textAlign, maxLines, modifier)

/**
 * White, centred body text; maxLines and modifier keep renderMerge's own defaults.
 */
@Composable
fun AudioVideoMerger.label(text: String) = renderMerge(text, TextStyles.body, Color.White, TextAlign.Center)

@Composable
fun MediaItemHelper.image(url: String, modifier: Modifier) = defaultInstance(url, modifier)
