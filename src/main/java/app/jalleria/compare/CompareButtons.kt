/*
 * Two Material 3 button composables for the compare screen, full width, with the same height rule
 * by Size and a single-line semi-bold label. filledButton takes its container colour from
 * PickerTheme unless one is given. outlinedButton draws both its border and its text in
 * contentColor.
 */
package app.jalleria.compare

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.text.TextStyles
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.size.Size
import theme.PickerTheme

/** The compare screen's action buttons: filled and outlined, full width, one line of text. */
@Composable
fun filledButton(text: String, size: Size, containerColor: Color = PickerTheme.colors().buttonBackground, contentColor: Color, onClick: () -> Unit) {
    // containerColor and contentColor go to buttonColors by position, in that order.
    Button(onClick, Modifier.fillMaxWidth().height(buttonHeight(size)), colors = ButtonDefaults.buttonColors(containerColor, contentColor)) {
        Text(text, style = TextStyles.semiBoldMedium, maxLines = 1)
    }
}

@Composable
fun outlinedButton(text: String, size: Size, contentColor: Color, onClick: () -> Unit) {
    // The border is Spacing.stroke wide.
    OutlinedButton(onClick, Modifier.fillMaxWidth().height(buttonHeight(size)), border = BorderStroke(Spacing.stroke, contentColor), colors = ButtonDefaults.outlinedButtonColors(contentColor = contentColor)) {
        Text(text, style = TextStyles.semiBoldMedium, maxLines = 1)
    }
}

/**
 * The larger sizes share one height. For example, Size.LG gives space48, Size.MD gives space40,
 * and Size.XS gives space32.
 */
private fun buttonHeight(size: Size) = when (size) {
    Size.XXL, Size.XL, Size.LG -> Spacing.space48
    Size.MD -> Spacing.space40
    Size.SM, Size.XS -> Spacing.space32
}
