package app.screen

import android.content.res.Resources
import app.picker.model.ScreenDimension

/** The screen's size in dp and in pixels, read from the system's display metrics. */
object ScreenMetrics {
    @JvmStatic
    fun dimension(): ScreenDimension {
        val metrics = Resources.getSystem().displayMetrics
        return ScreenDimension(
            (metrics.heightPixels / metrics.density).toInt(), (metrics.widthPixels / metrics.density).toInt(),
            metrics.heightPixels, metrics.widthPixels
        )
    }

    val width: Int get() = dimension().width

    val height: Int get() = dimension().height
}
