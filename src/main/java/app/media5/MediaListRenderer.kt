/*
 * Compose stores this restart lambda on renderList's recompose scope and calls invoke to re-run
 * renderList with the captured list and flags. The kind only records which exit of renderList
 * built it (0 for the early return, 1 after drawing), and both branches do the same thing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.draranor.mediaPicker.common.data.enums.MediaType

// Restart lambda that recomposes MediaTypePicker.renderList.
class MediaListRenderer(
    val owner: MediaTypePicker,
    val mediaTypeList: ArrayList<MediaType>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores changedFlags and sets bit 0 on the captured flags, which Compose reads as the force
     * flag.
     */
    fun recompose(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> owner.renderList(
                mediaTypeList, composer, updateChangedFlags(changed or 1),
            )
            else -> owner.renderList(
                mediaTypeList, composer, updateChangedFlags(changed or 1),
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> recompose(p1, p2)
            else -> recompose(p1, p2)
        }
    }
}
