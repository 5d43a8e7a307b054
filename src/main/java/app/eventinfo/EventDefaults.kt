package app.eventinfo

import app.util.FeedbackUtils
import app.util2.AppInfo

/** What every event names: the app and its version. */
object EventDefaults {
    @JvmStatic
    fun j0(): String = AppInfo.appName

    @JvmStatic
    fun i0(): String = FeedbackUtils.versionName()
}
