package app.strings

/**
 * The media picker's labels (the picker runs in English: its model's language is ENGLISH). Its files read
 * them as Strings, PickerStrings, AppStrings, DefaultTexts (each through current) and defaultStrings.
 */
object PickerStrings {
    val current: PickerStrings get() = this
    val strings: PickerStrings get() = this
    val nextLabel = "Next"
    val trashLabel = "Trash"
    val itemsLabel = "items"
    val selectedLabel = "selected"

    val title = "Select media"
    val mediaPickerTitle = "All media"
    val searchHint = "Search"
    val selectAll = "Select all"
    val deselectAll = "Deselect all"
    val grid3x3 = "View 3x3 grid"
    val grid4x4 = "View 4x4 grid"
    val list = "View as list"
    val sortSizeLargeToSmall = "Largest first"
    val camera = "Camera"
    val cameraTitle = "Take a photo or video"
    val canvas = "Canvas"
    val canvasTitle = "Start with a blank canvas"
    val infoDescription = "Info"
    val infoText = "Only audio and video files are shown."
}
