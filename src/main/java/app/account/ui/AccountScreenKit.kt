package app.account.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.spacing.Spacing
import theme.ThemeColors

// The delete-account dialog's sizes and colours, as the build has them.

val Spacing.itemGap: Dp get() = space12
val Spacing.sectionGap: Dp get() = space16
val ThemeColors.gray: Color get() = textSecondary
val ThemeColors.buttonContainer: Color get() = buttonBackground
val ThemeColors.iconTint: Color get() = textPrimary

/** The countdown button as the dialog calls it: its fill and text colours by name. */
@androidx.compose.runtime.Composable
fun app.media.ui.ActionButtons.gradientButton(
    text: String?, size: com.jalleRia.common.core.values.size.Size, containerColor: Color, contentColor: Color,
    enabled: Boolean, onClick: () -> Unit,
) = gradientButton(text = text, size = size, background = containerColor, accent = contentColor, enabled = enabled, onClick = onClick)
