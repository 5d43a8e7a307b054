package requests

import app.util.FeedbackUtils
import app.util2.AppInfo

/**
 * A submitted rating. Five stars go to the store page (the caller opens it); a lower rating with
 * its reasons and text goes out as the feedback mail.
 */
class RequestTask(val rating: Int, val reasons: ArrayList<*>, val text: String) : Runnable {
    override fun run() {
        if (rating >= 5) return
        val body = (reasons.map { it.toString() } + text).filter { it.isNotBlank() }.joinToString("\n")
        FeedbackUtils.sendFeedback("${AppInfo.appName} rating $rating/5 | Version Name ${FeedbackUtils.versionName()}", body)
    }
}
