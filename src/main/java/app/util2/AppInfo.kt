package app.util2

/** The app's name (as the launcher shows it, res/values app_name) for the feedback subject and screens. */
object AppInfo {
    const val appName = "Noise Reducer"
}
