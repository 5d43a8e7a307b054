package app.result

/** Told of a tap in a top bar or list: the item tapped, or null for the bar's own buttons. */
fun interface ItemCallback {
    fun deliver(item: Any?)
}
