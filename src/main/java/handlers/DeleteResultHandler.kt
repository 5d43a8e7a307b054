package handlers

/**
 * Told the outcome of a media delete request (AppUiHelper.mediaScanListener): the deleted items, or null
 * when nothing was deleted. The callers also name it DeleteListener and SelectionCallback.
 */
fun interface DeleteResultHandler {
    fun onDeleteResult(deleted: ArrayList<*>?)
}
