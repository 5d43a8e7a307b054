package app.result

import android.content.res.Resources
import app.picker.model.ScreenDimension

/** Screen metrics for sizing: the display in dp and in pixels. */
object ComposeErrors {
    @JvmStatic
    fun iconDimensions(): ScreenDimension {
        val metrics = Resources.getSystem().displayMetrics
        return ScreenDimension((metrics.heightPixels / metrics.density).toInt(), (metrics.widthPixels / metrics.density).toInt(), metrics.heightPixels, metrics.widthPixels)
    }
}
