package ui

import cafe.adriel.voyager.navigator.Navigator

/** Stop-gap of the start branch's navigation hub (its version replaces this one): the current Voyager navigator. */
object ContentTypes {
    @JvmStatic
    var navigator: Navigator? = null
}
