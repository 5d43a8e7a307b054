package h0

import android.os.SystemClock

/** Drops taps that come within a window of the last accepted one. */
class ClickThrottler {
    private var last = 0L

    /** True when the last accepted tap is less than windowMs ago; otherwise records this one and answers false. */
    fun isThrottled(windowMs: Long): Boolean {
        val now = SystemClock.uptimeMillis()
        if (last != 0L && now - last < windowMs) return true
        last = now
        return false
    }

    /** NavigationAction's name for the same check. */
    fun isLocked(windowMs: Long): Boolean = isThrottled(windowMs)
}
