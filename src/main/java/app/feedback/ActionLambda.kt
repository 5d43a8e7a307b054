/*
 * Zero-argument callback for ProcessingStatusView whose action is fixed by index: cancel the
 * processor's job, open a feedback email, or close and reset ScreenNavigator.
 */
package app.feedback

import app.support.SupportUtils
import app.util2.AppConfig
import com.jalleRia.common.data.enums.Platform
import kotlin.jvm.internal.Lambda
import ui.ContentTypes as ScreenNavigator

class ActionLambda(
    val owner: ProcessingStatusView,
    val index: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (index) {
            // With no job present, the ?. call does nothing.
            0 -> owner.model.processor.job?.cancel()
            1 -> sendFeedback()
            2 -> {
                ScreenNavigator.close()
                ScreenNavigator.reset()
            }
            3 -> sendFeedback()
            else -> {
                ScreenNavigator.close()
                ScreenNavigator.reset()
            }
        }
    }

    private fun sendFeedback() {
        // For app name Foo and version 1.2 the subject is "Foo feedback | Version Name 1.2 | "
        // followed by the Android platform title, and the body is empty.
        SupportUtils.openEmail(AppConfig.appName + " feedback | Version Name ${SupportUtils.versionName()} | " + Platform.ANDROID.title, "")
    }

}
