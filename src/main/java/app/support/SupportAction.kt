/*
 * Maps an action id to a no-argument callback for SupportScreen: id 0 sends feedback through
 * FeedbackUtils, and any other id sets feedbackRepo.visibleState to false.
 */
package app.support

import app.util.FeedbackUtils
import app.util2.AppInfo
import com.jalleRia.common.data.enums.Platform

class SupportAction(
    private val screen: SupportScreen,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                // The first argument joins app name, version name and platform title; the second
                // is empty.
                FeedbackUtils.sendFeedback(
                    AppInfo.appName + " feedback | Version Name " + FeedbackUtils.versionName() + " | " + Platform.ANDROID.title,
                    ""
                )
            }

            1 -> {
                screen.feedbackRepo.visibleState.value = false
            }

            else -> {
                screen.feedbackRepo.visibleState.value = false
            }
        }
    }
}
