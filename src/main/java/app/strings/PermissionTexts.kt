/*
 * Fixed English texts for the permission screen and its title. In both objects, current returns
 * the object itself, so callers can read each text through current in the same way they would read
 * a switchable set.
 */
package app.strings

/** The permission screen's texts (English, like the rest of the picker). */
object PermissionTexts {
    val current: PermissionTexts get() = this
    val fullAccessMessage = "Allow access to your files to pick audio and video to clean up."
    val mediaAndAudioMessage = "Allow access to your videos and audio to pick a file to clean up."
    val mediaOnlyMessage = "Allow access to your videos to pick a file to clean up."
    val audioOnlyMessage = "Allow access to your audio to pick a file to clean up."
    val rationaleMessage = "Without access to your audio and video files the app can't list them. Allow it to go on."
    val deniedMessage = "Access to your audio and video files is turned off. Turn it on in the app's settings."
    val allowLabel = "Allow"
    val settingsLabel = "Open settings"
}

/** The permission screen's title and button. */
object PickerTexts {
    val current: PickerTexts get() = this
    val title = "Access your media"
    val buttonLabel = "Allow"
}
