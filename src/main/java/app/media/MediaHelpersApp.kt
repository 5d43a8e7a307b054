/*
 * Collects drawing helpers for asset icons, asset images and single-style text, along with static
 * modifier, brush and triangle-area helpers. It also holds home's entry point, DrawPreview, which
 * starts product loading and the billing connection in the background and then draws the home
 * screen. The class has no instance state, so the shared companion instances behave alike.
 */
package app.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.ui3.BillingManager
import com.jalleRia.common.core.values.icon.IconSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.dp
import home.HomeScreen
import icons.IconDefaults
import assets.painterFromAsset as rememberPainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui3.ProductLoader
import theme.PickerTheme as AppColors
import app.text.TextStyles
import app.ui.spacing.Spacing as Dimens
import kotlinx.coroutines.Dispatchers

// MediaHelpers as the build has it: the app's members of the R8-merged MediaHelpers.kt, which stays out of the
// build with the okhttp, Guava and Compose internals merged into it (picker item helpers: MediaItems).
class MediaHelpers {

    companion object {
        const val ZERO = 0

        /**
         * These five instances carry no state of their own, so callers can use any of them to
         * reach the composables.
         */
        @JvmField
        val FIRST_INSTANCE = MediaHelpers()

        @JvmField
        val SECOND_INSTANCE = MediaHelpers()

        @JvmField
        val THIRD_INSTANCE = MediaHelpers()

        @JvmField
        val FOURTH_INSTANCE = MediaHelpers()

        @JvmField
        val FIFTH_INSTANCE = MediaHelpers()

        @JvmStatic
        fun sizedModifier(value: Float): Modifier {
            // The value is read as dp, so sizedModifier(24f) gives a fixed height of 24.dp.
            return Modifier.height(value.dp)
        }

        // Vertical gradient from the top down to an unbounded end.
        @JvmStatic
        fun createUnboundedList(content: List<Color>): Brush {
            val start = Offset(0.0f, 0.0f)
            // Compose replaces an infinite end coordinate with the drawing area's height, so the
            // colours spread over the full height of whatever the brush paints.
            val end = Offset(0.0f, Float.POSITIVE_INFINITY)
            return Brush.linearGradient(content, start, end, TileMode.Clamp)
        }

        @JvmStatic
        fun defaultPadding(): Modifier {
            // The padding is applied outside, then the content wraps to its own size inside what
            // is left, rather than stretching to fill it.
            return Modifier.padding(horizontal = Dimens.horizontalSpace, vertical = Dimens.verticalSpace).wrapContentSize()
        }

        // Area of the triangle given as x1, y1, x2, y2, x3, y3.
        @JvmStatic
        fun matrixArea(values: FloatArray): Float {
            // This is the shoelace formula over indices 0 to 5, so at least six values are needed.
            // For the points (0,0), (4,0) and (0,3), only x2·y3 = 12 is non-zero, which gives 12 ×
            // 0.5 = 6.
            val value = (values[2] * values[5] + (values[1] * values[4] + values[0] * values[3]) -
                    values[3] * values[4] -
                    values[1] * values[2] -
                    values[0] * values[5]) * 0.5F
            // The sign depends on the points' winding order, so the result is made non-negative.
            return if (value < 0F) -value else value
        }

    }

    @Composable
    fun DrawIcon(
        res: String,
        size: IconSize,
        iconColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Transparent,
        padding: Dp = IconDefaults.SPACING,
        roundRadius: Dp = IconDefaults.SPACING,
    ) {
        // The background fills the full icon size, and the padding then shrinks the painted asset
        // inside it. An Unspecified tint leaves the asset's own colours.
        Icon(
            painter = rememberPainter(res),
            contentDescription = null,
            modifier = Modifier
                .size(size.value)
                .background(backgroundColor, RoundedCornerShape(roundRadius))
                .padding(padding),
            tint = iconColor,
        )
    }

    @Composable
    fun DrawLabel(label: String?, modifier: Modifier = Modifier, color: String? = null) {
        // A null label draws nothing. Otherwise the label is the asset name, and the color
        // argument becomes the image's content description.
        if (label == null) return
        Image(
            painter = rememberPainter(label),
            contentDescription = color,
            modifier = modifier,
        )
    }

    @Composable
    fun DrawTextButton(
        text: String?,
        style: TextStyle = TextStyles.body,
        textColor: Color = AppColors.colors().text,
        textAlign: TextAlign = TextAlign.Start,
        maxLines: Int = 1,
        modifier: Modifier = Modifier,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) {
        // A null text draws nothing. By default the text is cut to one line with an ellipsis.
        if (text == null) return
        Text(
            text = text,
            modifier = modifier,
            color = textColor,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style,
        )
    }

    @Composable
    fun DrawPreview() {
        val productLoader = ProductLoader()
        val dispatcher = Dispatchers.IO

        // Both jobs start on IO in their own scopes, independently of each other, so neither the
        // order of load and connect nor their completion is fixed.
        CoroutineScope(dispatcher).launch {
            productLoader.load()
        }
        CoroutineScope(dispatcher).launch {
            BillingManager.instance.connect()
        }

        // Home is drawn at once, without waiting for the products or the billing connection.
        HomeScreen().Content()
    }
}
