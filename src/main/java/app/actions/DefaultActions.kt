package app.actions

import app.menu.FeatureScreen
import ui.ContentTypes

/** Taps whose action is the same wherever they are drawn. */
object DefaultActions {
    /** The balance card's crown: the premium screen, as home's crown opens it. */
    @JvmField
    val crownClick: () -> Unit = { ContentTypes.navigator?.push(FeatureScreen()) }
}
