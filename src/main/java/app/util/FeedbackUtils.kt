package app.util

import android.content.Intent
import android.net.Uri
import app.context.AppContext

/** The feedback mail to the support address, written in the user's mail app; every feedback caller ends here. */
object FeedbackUtils {
    const val supportMail = "support@mail.example"

    fun sendFeedback(subject: String, body: String) {
        val activity = AppContext.activityRef?.activity ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$supportMail"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(intent)
    }

    fun versionName(): String {
        val activity = AppContext.activityRef?.activity ?: return ""
        return activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
    }
}
