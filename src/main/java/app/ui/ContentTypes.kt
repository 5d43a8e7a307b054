package app.ui

import cafe.adriel.voyager.core.screen.Screen

/** The screen that a finished run last handed on to (the compare screen). */
object ContentTypes {
    @JvmField
    var screen: Screen? = null
}
