/*
 * Runs one fixed action picked by index. Index 0 cancels the owner's current processing task if
 * there is one. Indexes 1 and 4, and any index not listed, run the before action and then the
 * primary action. Index 2 runs the secondary action, and 3 and 5 open a feedback email.
 */
package app.processing

import app.ui.ContentTypes
import app.util.ScreenHelper
import app.util2.AppInfo
import com.jalleRia.common.data.enums.Platform
import kotlin.jvm.internal.Lambda

internal class FeedbackActionLambda(
    val owner: ProcessingStatusScreen,
    val index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (index) {
            // The ?. call skips cancel when the presenter's processing has no task set.
            0 -> owner.presenter.processing.task?.cancel()
            1 -> {
                ContentTypes.onBeforeAction()
                ContentTypes.onPrimaryAction()
            }
            2 -> {
                ContentTypes.onSecondaryAction()
            }
            3 -> {
                // The subject reads "<tag> feedback | Version Name <version name> | <Android
                // platform title>", and the body argument is empty.
                ScreenHelper.sendEmail(
                    "${AppInfo.TAG} feedback | Version Name ${ScreenHelper.versionName()} | ${Platform.ANDROID.title}",
                    ""
                )
            }
            4 -> {
                ContentTypes.onBeforeAction()
                ContentTypes.onPrimaryAction()
            }
            5 -> {
                ScreenHelper.sendEmail(
                    "${AppInfo.TAG} feedback | Version Name ${ScreenHelper.versionName()} | ${Platform.ANDROID.title}",
                    ""
                )
            }
            else -> {
                // Negative indexes and indexes 6 and above land here, so they act like 1 and 4.
                ContentTypes.onBeforeAction()
                ContentTypes.onPrimaryAction()
            }
        }
    }
}
