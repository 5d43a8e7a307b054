/*
 * Reads the installed app's version name and code from the package manager through the current
 * activity.
 */
package app.version

import androidx.core.content.pm.PackageInfoCompat
import app.context.AppContext

// The installed app's version, as About shows it.

fun versionName(): String {
    val activity = AppContext.activityRef?.activity ?: return ""
    return activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
}

/**
 * Returns 0 when no activity is held.
 */
fun versionCode(): Long {
    val activity = AppContext.activityRef?.activity ?: return 0
    return PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(activity.packageName, 0))
}
