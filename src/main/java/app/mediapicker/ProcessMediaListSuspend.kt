package app.mediapicker

import app.mediamodel.MediaModel

/**
 * Resolves the paths of [mediaList] through the [MediaSelectionController].
 */
class ProcessMediaListSuspend(
    private val controller: MediaSelectionController,
    private val mediaList: ArrayList<MediaModel>,
) {
    /**
     * The same list is passed on, and resolution changes its items' uri and path.
     */
    suspend fun process(): ArrayList<MediaModel> = controller.resolveMediaPaths(mediaList)
}
