package actions

import android.content.Intent
import android.net.Uri
import tracker.currentActivity

/** The app's store page, as the export result's five stars open it (ActionRunner). */
const val STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.app"

/** The store page, for the rating from settings. */
fun openStorePage() = openPage(STORE_PAGE)

/** A web page in the browser, with the flags ActionRunner and ActionLambda give their pages. */
fun openPage(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    try {
        currentActivity()?.startActivity(intent)
    } catch (ignored: Exception) { }
}
