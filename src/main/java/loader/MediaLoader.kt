package loader

import androidx.compose.ui.graphics.ImageBitmap

/** A source of picker files of one media type: the last fetched list, a fetch, and an item's thumbnail. */
interface MediaLoader {
    fun getFetchedFiles(): List<*>
    fun setFetchedFilesListener(fetchedFilesListener: app.fetchlistener.FetchedFilesListener)
    fun downloadFile(key: Any, callback: (ImageBitmap?) -> Unit)
}
