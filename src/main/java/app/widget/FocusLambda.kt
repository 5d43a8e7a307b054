/*
 * Runs one of two focus-related actions when invoked, picked by which constructor built it. The
 * first enables or disables a back-press callback to match focused. The second clears the view's
 * focus when focused is true and requests focus otherwise.
 */
package app.widget

import android.view.View
import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda

class FocusLambda : Lambda<Unit>, () -> Unit {

    val kind: Int
    val target: Any
    val focused: Boolean

    constructor(callback: BackCallback, focused: Boolean) : super(0) {
        kind = 0
        target = callback
        this.focused = focused
    }

    constructor(view: s1.x_2, focused: Boolean) : super(0) {
        kind = 1
        this.focused = focused
        target = view
    }

    override fun invoke() {
        perform()
    }

    fun perform() {
        if (kind == 0) {
            val callback: OnBackPressedCallback = target as BackCallback
            callback.isEnabled = focused
        } else {
            val view: View = target as s1.x_2
            if (focused) view.clearFocus()
            else view.requestFocus()
        }
    }
}
