package support

import android.content.Intent
import android.net.Uri
import tracker.currentActivity

/**
 * The feedback e-mail, written once for every caller that names it: the mail app opens, addressed to
 * the support address the support screen shows, with the given subject and body.
 */
fun sendFeedbackEmail(subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    currentActivity()?.startActivity(intent)
}

/** The installed version's name, as the feedback subject shows it. */
fun versionName(): String {
    val activity = currentActivity() ?: return ""
    return activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
}
