package app.mediamodel

/** One folder of the picker's media: its display name, total size, path, first file's uri, count and files. */
data class MediaFolder(
    val name: String,
    val size: Long,
    val folderName: String,
    val thumbnailUri: String,
    val itemCount: Int,
    val itemList: ArrayList<MediaModel>,
)
