package app.media.loader

import com.draranor.mediaPicker.common.data.enums.MediaType
import files.FilesRepository
import loader.MediaLoader

/** The file source for a media type. */
class MediaLoaderFactory {
    fun getLoader(mediaType: MediaType): MediaLoader? = when (mediaType) {
        MediaType.AUDIO -> FilesRepository()
        else -> null
    }
}
