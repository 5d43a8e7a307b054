package tracker

import android.content.Context
import app.activity.ActivityRef
import app.context.AppContext

// The app's current activity as the share and store actions reach it.

val contextHolder: ActivityRef? get() = AppContext.activityRef


fun currentContext(): Context? = currentActivity()?.applicationContext
