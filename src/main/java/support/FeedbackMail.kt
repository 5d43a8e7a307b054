package support

import app.util.FeedbackUtils

// The name some callers give the feedback mail; it is FeedbackUtils' one.
fun sendFeedbackEmail(subject: String, body: String) = FeedbackUtils.sendFeedback(subject, body)

fun versionName(): String = FeedbackUtils.versionName()
