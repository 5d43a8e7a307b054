/*
 * A (Composer, Int) function that re-invokes one of MediaPickerView's render methods for a
 * ListModel, chosen by kind: 0 and 1 call render, 2 calls renderContent, and 3 or any other value
 * calls renderSections.
 */
package app.mediapicker.ui3

import app.picker.model.ListModel

class ItemActionLambda(val owner: MediaPickerView, val config: ListModel, val changedFlags: Int, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            // Each branch passes the flags captured at construction, not the changed argument,
            // with the lowest bit set, which Compose reads as a forced call.
            0 -> owner.render(this.config, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            1 -> {
                owner.render(this.config, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                owner.renderContent(this.config, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            }
            3 -> {
                owner.renderSections(this.config, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            }
            else -> {
                owner.renderSections(this.config, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1))
            }
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
