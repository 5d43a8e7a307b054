package ve

import android.content.Context
import android.os.PowerManager
import app.context.AppContext

/**
 * Gives the app's processing wake lock: one partial wake lock shared by every holder, so the one
 * acquired when processing starts is the one released when it stops.
 */
class WakeLockHolder {
    val wakeLock: PowerManager.WakeLock?
        get() = lock

    private companion object {
        val lock: PowerManager.WakeLock by lazy {
            (AppContext.activityRef.activity.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "noise_reducer:processing")
        }
    }
}
