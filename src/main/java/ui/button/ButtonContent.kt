/*
 * Draws the body of the dialog that ButtonComponents.showButton opens. It is a fixed-width rounded
 * card holding, from top to bottom, the owner's text row, the optional subtitle and a gradient
 * button wired to the dialog's callback.
 */
package ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scale.ScaleFactors
import theme.PickerTheme
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.size.Size

class ButtonContent(
    private val owner: ButtonComponents,
    private val title: String?,
    private val message: String?,
    private val subtitle: String?,
    private val buttonText: String,
    private val onButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The smaller scale factor is used so the card fits both ways. For example, widthScale 1.2
        // and heightScale 0.9 give 0.9, which makes the card 252 dp wide.
        val baseSize = minOf(
            ScaleFactors.widthScale,
            ScaleFactors.heightScale
        )
        val cardWidth = (baseSize * 280).dp
        
        // The background comes before the padding, so the 20-unit padding lies inside the coloured
        // rounded surface.
        val cardModifier = Modifier
            .width(cardWidth)
            .wrapContentHeight()
            .background(
                PickerTheme.current().surface,
                RoundedCornerShape(Spacing.space12)
            )
            .padding(Spacing.space20)

        Column(modifier = cardModifier) {
            owner.displayTexts(title, message)
            // These spacers are fixed and stay in place even when the subtitle is null.
            Spacer(modifier = Modifier.height(Spacing.space16))
            owner.displayLabel(subtitle)
            Spacer(modifier = Modifier.height(Spacing.space20))
            // The button uses the same callback as the dialog's dismiss request.
            owner.textStyle.gradientButton(
                text = buttonText,
                size = Size.MD,
                background = PickerTheme.current().buttonColor,
                onClick = onButtonClick
            )
        }
    }
}
