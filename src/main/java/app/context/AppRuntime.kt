package app.context

import android.content.Context
import app.activity.ActivityRef

/** The running activity, as the picker's proceed reads it (AppRuntime.appContext?.context). */
object AppRuntime {
    val appContext: ActivityRef? get() = AppContext.activityRef
}

val ActivityRef.context: Context get() = activity
