package app.scale

/** The picker's files read the screen's scale factors under these names. */
object ScreenScale {
    val width: Double get() = ScaleFactors.widthScale
    val height: Double get() = ScaleFactors.heightScale
    val widthRatio: Double get() = ScaleFactors.widthScale
    val heightRatio: Double get() = ScaleFactors.heightScale
    val widthScale: Double get() = ScaleFactors.widthScale
    val heightScale: Double get() = ScaleFactors.heightScale
}
