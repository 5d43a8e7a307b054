/*
 * Draws a full-width filled button whose height comes from a Size step, coloured from the theme's
 * button colours as read at each composition.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.TextStyles
import com.jalleRia.common.core.values.size.Size
import theme.PickerTheme

/** The app's buttons. */
class AppButtons {

    // A full-width button in the theme's button colours, as tall as its size asks.
    @Composable
    fun filledButton(text: String, size: Size, onClick: () -> Unit) {
        // Steps of 8 from XS at 24 to XXL at 64; Size.LG gives 48, drawn as 48.dp. Without an else
        // branch, every Size value needs a height here.
        val height = when (size) {
            Size.XXL -> 64
            Size.XL -> 56
            Size.LG -> 48
            Size.MD -> 40
            Size.SM -> 32
            Size.XS -> 24
        }
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(height.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = PickerTheme.colors().buttonBackground,
                contentColor = PickerTheme.colors().buttonContent
            )
        ) {
            // The label's style stays the same whatever the button's height.
            Text(text = text, style = TextStyles.semiBoldMedium)
        }
    }
}
