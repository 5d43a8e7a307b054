/*
 * A (Composer, Int) function that re-invokes MediaPickerView.renderList with the captured item
 * list; kind 0 and every other value make the same call. It passes the captured flags with the
 * lowest bit set, not the changed argument.
 */
package app.mediapicker.ui3

import app.mediamodel.MediaModel

class ItemsContentLambda(val owner: MediaPickerView, val items: List<MediaModel>, val changedFlags: Int, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> owner.renderList(this.items, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            else -> {
                owner.renderList(this.items, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            }
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
