package actions

import android.content.Intent
import android.net.Uri
import tracker.currentActivity

/** The app's store page, as the export result's five stars open it (ActionRunner), for the rating from settings. */
fun openStorePage() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    try {
        currentActivity()?.startActivity(intent)
    } catch (ignored: Exception) { }
}
