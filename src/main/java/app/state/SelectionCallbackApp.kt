package app.state

import app.mediamodel.MediaModel
import app.mediapicker.MediaCallback
import com.draranor.mediaPicker.common.data.enums.AdditionalFeature

// SelectionCallback as the build has it: the picker's media callback of the R8-merged SelectionCallback.kt, which
// stays out of the build with the layout-manager and dialog callbacks merged into it. Every item tap (select,
// deselect, remove) goes to onClick, which toggles it; a feature tile goes to onFeature.
class SelectionCallback(private val onClick: (MediaModel) -> Unit, private val onFeature: () -> Unit) : MediaCallback {
    override fun onMediaClick(media: MediaModel) = onClick(media)
    override fun onMediaSelect(media: MediaModel) = onClick(media)
    override fun onMediaDeselect(media: MediaModel) = onClick(media)
    override fun onMediaRemove(media: MediaModel) = onClick(media)
    override fun onFeatureClick(feature: AdditionalFeature?) = onFeature()
}
