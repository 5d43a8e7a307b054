package app.util2

/** The app's name as the feedback mail and the notifications give it (the string resource app_name). */
object AppInfo {
    const val appName = "Noise Reducer"

    /** The name the paywall shows under its crown. */
    const val displayName = appName
}
