package app.denoise

import com.jalleRia.common.data.repositories.JniWrapperObserver
import com.jalleRia.jni.JniWrapper

/**
 * The native wrapper that InitializationProcessor creates and sets up; the later steps of the
 * process read their commands from it.
 */
object JniState {
    @JvmField
    var jni: JniWrapper? = null

    @JvmField
    val observer: JniWrapperObserver = object : JniWrapperObserver {}
}
