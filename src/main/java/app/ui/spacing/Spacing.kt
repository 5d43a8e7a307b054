/*
 * A spacing scale in dp that follows the screen's size: every step is its number times the smaller
 * of ScreenScale's height and width ratios. The init block computes the numbered steps (space0 to
 * space9999) and the named steps once, when the object is first read, so later changes to the
 * ratios do not reach them. The getter-backed steps below init read a numbered step again on each
 * access, while the processing screen's steps copy one at initialisation.
 */
package app.ui.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util2.ScreenScale
import kotlin.math.min

object Spacing {
    /**
     * The numbered steps have no initialiser here; each is assigned exactly once in init, which
     * Kotlin requires before the object can be used.
     */
    val space0: Dp
    val space1: Dp
    val space10: Dp
    val space12: Dp
    val space128: Dp
    val space16: Dp
    val space2: Dp
    val space20: Dp
    val space24: Dp
    val space32: Dp
    val space36: Dp
    val space4: Dp
    val space40: Dp
    val space44: Dp
    val space48: Dp
    val space6: Dp
    val space64: Dp
    val space8: Dp
    val space80: Dp
    val space96: Dp
    val space9999: Dp

    // Named steps of the scale that the screens use.
    val none: Dp = 0.dp
    /**
     * Also assigned in init from the same factor; thin, small, medium, large and extraLarge equal
     * space1, space8, space12, space16 and space24.
     */
    val thin: Dp
    val small: Dp
    val medium: Dp
    val large: Dp
    val extraLarge: Dp
    val contentSpacing: Dp
    val logoSize: Dp
    val logoNameWidth: Dp
    val logoNameHeight: Dp
    val horizontalSpace: Dp
    val verticalSpace: Dp

    init {
        val heightRatio = ScreenScale.heightRatio
        val widthRatio = ScreenScale.widthRatio
        // Using the smaller ratio keeps a step from outgrowing the narrower side: a height ratio
        // of 1.2 and a width ratio of 0.9 give a factor of 0.9, so space16 becomes 14.4.dp, thin
        // 0.9.dp, and space0 stays 0.dp for any ratios.
        space0 = (min(heightRatio, widthRatio).toFloat() * 0).dp
        space1 = (min(heightRatio, widthRatio).toFloat() * 1).dp
        space2 = (min(heightRatio, widthRatio).toFloat() * 2).dp
        space4 = (min(heightRatio, widthRatio).toFloat() * 4).dp
        space6 = (min(heightRatio, widthRatio).toFloat() * 6).dp
        space8 = (min(heightRatio, widthRatio).toFloat() * 8).dp
        space10 = (min(heightRatio, widthRatio).toFloat() * 10).dp
        space12 = (min(heightRatio, widthRatio).toFloat() * 12).dp
        space16 = (min(heightRatio, widthRatio).toFloat() * 16).dp
        space20 = (min(heightRatio, widthRatio).toFloat() * 20).dp
        space24 = (min(heightRatio, widthRatio).toFloat() * 24).dp
        space32 = (min(heightRatio, widthRatio).toFloat() * 32).dp
        space40 = (min(heightRatio, widthRatio).toFloat() * 40).dp
        space44 = (min(heightRatio, widthRatio).toFloat() * 44).dp
        space36 = (min(heightRatio, widthRatio).toFloat() * 36).dp
        space48 = (min(heightRatio, widthRatio).toFloat() * 48).dp
        space64 = (min(heightRatio, widthRatio).toFloat() * 64).dp
        space80 = (min(heightRatio, widthRatio).toFloat() * 80).dp
        space96 = (min(heightRatio, widthRatio).toFloat() * 96).dp
        space128 = (min(heightRatio, widthRatio).toFloat() * 128).dp
        thin = (min(heightRatio, widthRatio).toFloat() * 1).dp
        small = (min(heightRatio, widthRatio).toFloat() * 8).dp
        medium = (min(heightRatio, widthRatio).toFloat() * 12).dp
        large = (min(heightRatio, widthRatio).toFloat() * 16).dp
        extraLarge = (min(heightRatio, widthRatio).toFloat() * 24).dp
        contentSpacing = (min(heightRatio, widthRatio).toFloat() * 8).dp
        logoSize = (min(heightRatio, widthRatio).toFloat() * 40).dp
        logoNameWidth = (min(heightRatio, widthRatio).toFloat() * 96).dp
        logoNameHeight = (min(heightRatio, widthRatio).toFloat() * 20).dp
        horizontalSpace = (min(heightRatio, widthRatio).toFloat() * 16).dp
        verticalSpace = (min(heightRatio, widthRatio).toFloat() * 8).dp
        min(heightRatio, widthRatio)
        min(heightRatio, widthRatio)
        min(heightRatio, widthRatio)
        min(heightRatio, widthRatio)
        min(heightRatio, widthRatio)
        space9999 = (min(heightRatio, widthRatio).toFloat() * 9999).dp
    }

    // Named steps of the compare screen, its top bar and its players.
    val radiusSmall: Dp get() = space8
    /**
     * These getters forward to a numbered step, so each always equals that step's value;
     * radiusLarge, for example, equals space16.
     */
    val radiusLarge: Dp get() = space16
    val paddingSmall: Dp get() = space8
    val paddingLarge: Dp get() = space24
    val spacingSmall: Dp get() = space8
    val spacingMedium: Dp get() = space12
    val progressSize: Dp get() = space40
    val progressStroke: Dp get() = space4
    val dividerHeight: Dp get() = space1
    val stroke: Dp get() = space1
    val cornerRadius: Dp get() = space8
    val screenPadding: Dp get() = space16
    val paddingHorizontal: Dp get() = space12
    val paddingVertical: Dp get() = space8
    val offsetX: Dp get() = space0
    val contentPadding: Dp get() = space16
    // The processing screen's steps of the scale.
    val sectionGap: Dp = space16
    val itemGap: Dp = space8
    val stepGap: Dp = space6
    val stepCorner: Dp = space4
}
