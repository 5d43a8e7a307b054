package ui

import app.mainscreen.HomeDestination
import app.mainscreen.OnboardingDestination
import balance.sync.AppPreferences
import cafe.adriel.voyager.navigator.Navigator

/**
 * The app's navigation hub: the current Voyager navigator (set by the root, MainScreen) and the
 * steps between the first screens.
 */
object ContentTypes {
    /** Preference set once the onboarding pages are finished; later starts go straight to home. */
    const val ONBOARDING_SHOWN = "isOnboardingShown"

    @JvmField
    var navigator: Navigator? = null

    /** The splash is done: onboarding on the first run, else home. */
    @JvmStatic
    fun onSplashFinished() {
        val onboardingShown = AppPreferences.getBoolean(ONBOARDING_SHOWN, false) == true
        navigator?.replaceAll(if (onboardingShown) HomeDestination else OnboardingDestination)
    }

    /** The last onboarding page is finished: remembered, then home. */
    @JvmStatic
    fun onOnboardingFinished() {
        AppPreferences.putBoolean(ONBOARDING_SHOWN, true)
        navigator?.replaceAll(HomeDestination)
    }

    /** Asks for the media read permissions the picker needs (audio and video; storage below API 33). */
    @JvmStatic
    fun requestPermission() {
        val activity = app.context.AppContext.activityRef?.activity ?: return
        val permissions = if (android.os.Build.VERSION.SDK_INT >= 33)
            arrayOf("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, 0)
    }

    /** Told when the answer to requestPermission arrives (MainActivity.onRequestPermissionsResult); set by who asked. */
    @JvmField
    var permissionResult: (() -> Unit)? = null

    @JvmStatic
    fun onPermissionResult() {
        permissionResult?.invoke()
    }

    /** Opens the app's page in the system settings, where a permission denied for good can be turned on. */
    @JvmStatic
    fun showSettings() {
        val activity = app.context.AppContext.activityRef?.activity ?: return
        activity.startActivity(
            android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", activity.packageName, null))
        )
    }

    /** Back to the first screen of the stack (Home/Output once the app has started). */
    @JvmStatic
    fun close() {
        navigator?.popUntilRoot()
    }

    /** The stack starts over at home. */
    @JvmStatic
    fun reset() {
        navigator?.replaceAll(HomeDestination)
    }
}
