package app.media6

/** The "turn up the volume" hint shows once per run of the app. */
object AppFlags {
    @JvmField
    var showVolumeHint = true
}
