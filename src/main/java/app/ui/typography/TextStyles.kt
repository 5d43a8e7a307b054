package app.ui.typography

/** The rating dialog's text styles, taken from the app's shared styles. */
object TextStyles {
    val title = app.text.TextStyles.boldLarge
    val body = app.text.TextStyles.regularMedium
    val bodyBold = app.text.TextStyles.boldMedium
}
