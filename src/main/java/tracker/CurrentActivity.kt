package tracker

import android.app.Activity
import utils.ComposerKt

/** The activity in front, if there is one. */
fun currentActivity(): Activity? = ComposerKt.currentActivity?.context as? Activity
