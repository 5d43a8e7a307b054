/*
 * Turns an index into f applied to the item at that index, usable as any (Int) -> Any.
 */
package app.mediapicker.ui

import app.mediamodel.MediaModel

class LazyItemMapper(
    private val kind: Int,
    private val f: (MediaModel) -> Any,
    private val items: List<MediaModel>
) : (Int) -> Any {
    fun mapItem(index: Int): Any {
        return f(items[index])
    }

    override operator fun invoke(idx: Int) = mapItem(idx)
}
