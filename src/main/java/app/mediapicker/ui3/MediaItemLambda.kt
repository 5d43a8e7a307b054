/*
 * A (Composer, Int) function that re-invokes a MediaPickerView method for one MediaModel: kind 0
 * and 1 call renderItems, while 2 and any other value call renderSelection.
 */
package app.mediapicker.ui3

import app.mediamodel.MediaModel

class MediaItemLambda(val owner: MediaPickerView, val media: MediaModel, val changedFlags: Int, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            // Every branch passes the captured flags with the lowest bit set and ignores the
            // changed argument.
            0 -> owner.renderItems(this.media, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            1 -> {
                owner.renderItems(this.media, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                owner.renderSelection(this.media, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            }
            else -> {
                owner.renderSelection(this.media, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            }
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
