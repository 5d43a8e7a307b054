package app.ui.spacing

import androidx.compose.ui.unit.Dp

/** Spacing of the compare screen's rows (the Before/After band and the controls). */
object Dimens {
    val rowHorizontalPadding: Dp get() = Spacing.space16
    val rowVerticalPadding: Dp get() = Spacing.space8
    val cornerRadius: Dp get() = Spacing.space12
    val rowContentPadding: Dp get() = Spacing.space4
    val controlsPadding: Dp get() = Spacing.space16
}
