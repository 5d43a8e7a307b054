package actions

import android.content.Intent
import android.net.Uri
import tracker.currentActivity

/** The app's store page, as the export result's five stars open it (ActionRunner). */
const val STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.app"

/** The store page, for the rating from settings. */
fun openStorePage() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE))
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    try {
        currentActivity()?.startActivity(intent)
    } catch (ignored: Exception) { }
}
