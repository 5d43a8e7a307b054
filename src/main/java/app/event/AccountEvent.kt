package app.event

import app.util.FeedbackUtils

/** A rating given from settings: the stars, the reasons chosen and the text written, sent as the feedback mail. */
class AccountEvent(
    val appName: String,
    val versionName: String,
    val rating: Int,
    val reasons: List<String>,
    val text: String,
) {
    companion object {
        @JvmStatic
        fun post(event: AccountEvent) {
            FeedbackUtils.sendFeedback(
                "${event.appName} rating ${event.rating}/5 | Version Name ${event.versionName}",
                (event.reasons + event.text).filter { it.isNotBlank() }.joinToString("\n"),
            )
        }
    }
}
