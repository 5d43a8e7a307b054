/*
 * Wraps one picker composable call for a given item in a (Composer, Int) -> Unit object, with the
 * call chosen by variant. The runtime changed argument is ignored. The stored flags are passed on
 * with their lowest bit forced on.
 */
package app.mediapicker.ui3

import androidx.compose.runtime.Composer
import app.mediamodel.MediaModel

class MediaItemComposableLambda(
    private val picker: MediaPickerScreen,
    private val mediaModel: MediaModel,
    private val changedFlags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> MediaPickerScreen.Screen(picker, mediaModel, composer, changedFlags or 1)
            1 -> picker.BottomBar(mediaModel, composer, changedFlags or 1)
            2 -> picker.BottomBar(mediaModel, composer, changedFlags or 1)
            3 -> picker.SelectedItems(mediaModel, composer, changedFlags or 1)
            else -> picker.SelectedItems(mediaModel, composer, changedFlags or 1)
        }
    }
}
