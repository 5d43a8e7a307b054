package tracker

import android.app.Activity
import app.context.AppContext

/** The activity in front, if there is one. */
fun currentActivity(): Activity? = AppContext.activityRef?.activity
