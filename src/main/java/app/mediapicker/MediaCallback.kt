package app.mediapicker

import app.mediamodel.MediaModel
import com.draranor.mediaPicker.common.data.enums.AdditionalFeature

/** What the picker's list and grid report: taps on an item, its selection marks and the feature tiles. */
interface MediaCallback {
    fun onMediaClick(media: MediaModel)
    fun onMediaSelect(media: MediaModel)
    fun onMediaDeselect(media: MediaModel)
    fun onMediaRemove(media: MediaModel)
    fun onFeatureClick(feature: AdditionalFeature?)
}
