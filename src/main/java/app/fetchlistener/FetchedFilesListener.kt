package app.fetchlistener

import app.mediamodel.MediaModel

/** Receives the files a MediaFetcher query found (on the IO dispatcher's thread). */
fun interface FetchedFilesListener {
    fun onFetched(files: ArrayList<MediaModel>)
}
