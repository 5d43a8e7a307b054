/*
 * Turns media-store rows and content uris into MediaModel items, and groups those items into
 * MediaFolder entries for the picker. getMediaFromUri reads one row from a uri's own query. For
 * document uris it asks resolveFilePathAndDuration for a path and duration. It keeps the item only
 * when the uri's MIME top level matches a requested MediaType. toMediaItem builds an item from a
 * cursor row through the positions held in ColumnIndexes, then rebuilds its content uri from the
 * row id. groupByFolder buckets finished items by the parent of each path, keeping the order in
 * which folders first appear.
 */
package app.media

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.mediamodel.MediaFolder
import app.mediamodel.MediaModel
import com.draranor.mediaPicker.common.data.enums.MediaType
import mediacolumns.ColumnIndexes

/**
 * The media picker's item helpers (moved out of MediaHelpers, with which R8 had merged them).
 */
object MediaItems {
        // Builds a media item from a content uri, keeping it only if its type is one of the requested types.
        @JvmStatic
        fun getMediaFromUri(context: Context, uri: Uri?, types: ArrayList<MediaType>?): MediaModel? {
            // A null uri gives null before any query runs.
            if (uri == null) return null
            // With no projection or selection the query returns every column of the uri's rows; a
            // null cursor gives null.
            val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return null
            // use closes the cursor on every exit, including the early returns inside the block.
            cursor.use {
                // An empty result gives null.
                if (!it.moveToFirst()) return null
                val displayName = getStringColumn(it, "_display_name")
                // The size is read as text and parsed, so a missing or non-numeric value becomes
                // null and is stored as 0 below.
                val fileSize = getStringColumn(it, "_size")?.toLongOrNull()
                // This is a second query; for a uri that is not a document uri both values come
                // back null, so the path stays null and the duration becomes 0.
                val (filePath, durationInMs) = resolveFilePathAndDuration(context, uri)
                val dateOfCreationInMs = getStringColumn(it, "last_modified")?.toLongOrNull()
                val dateOfModificationInMs = getStringColumn(it, "last_modified")?.toLongOrNull()
                val mimeType = context.contentResolver.getType(uri)
                // Only the MIME type's top level decides: "video/mp4" gives VIDEO, while
                // "application/pdf" or a null type gives null.
                val detectedType = when {
                    mimeType != null && mimeType.startsWith("audio/") -> MediaType.AUDIO
                    mimeType != null && mimeType.startsWith("video/") -> MediaType.VIDEO
                    mimeType != null && mimeType.startsWith("image/") -> MediaType.PHOTO
                    else -> null
                }
                // Null types, a null detected type, or a type the caller did not request all end
                // in null; with types [AUDIO], "video/mp4" is dropped.
                val mediaType = (if (types?.any { type -> type == detectedType } == true) detectedType else null)
                    ?: return null
                return MediaModel(
                    null,
                    displayName ?: "",
                    null,
                    uri.toString(),
                    fileSize ?: 0L,
                    filePath,
                    durationInMs ?: 0L,
                    mediaType,
                    dateOfModificationInMs,
                    dateOfCreationInMs
                )
            }
        }

        /**
         * Builds an item from the cursor's current row. It returns null when the row has no MIME
         * type, when types is null, or when the MIME top level matches none of the requested
         * types.
         */
        @JvmStatic
        fun toMediaItem(
            cursor: Cursor,
            columnIndexes: ColumnIndexes,
            types: ArrayList<MediaType>?,
            path: String,
        ): MediaModel? {
            val mediaId = cursor.getLong(columnIndexes.id)
            val fileName = cursor.getString(columnIndexes.data)
            val fileSize = cursor.getLong(columnIndexes.size)
            // A null duration column, as image rows may have, is read as 0.
            val durationInMs = if (cursor.isNull(columnIndexes.duration)) 0L else cursor.getLong(columnIndexes.duration)
            // Both dates are copied exactly as the row holds them, with no unit conversion.
            val dateOfCreationInMs = cursor.getLong(columnIndexes.dateAdded)
            val dateOfModificationInMs = cursor.getLong(columnIndexes.dateModified)
            val mimeType = cursor.getString(columnIndexes.mimeType)
            if (mimeType == null || types == null) return null
            // The part before '/' is compared with each requested type's top-level name, and the
            // first match wins: "image/jpeg" with [VIDEO, PHOTO] gives PHOTO. A MIME type without
            // '/' gives null.
            val mediaType = (if (mimeType.contains('/')) {
                val type = mimeType.substringBefore('/')
                types.firstOrNull { mediaType ->
                    type == when (mediaType) {
                        MediaType.AUDIO -> "audio"
                        MediaType.VIDEO -> "video"
                        MediaType.PHOTO -> "image"
                    }
                }
            } else null) ?: return null
            val contentUri: Uri? = when (mediaType) {
                MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                MediaType.PHOTO -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            val itemUri = if (contentUri != null) ContentUris.withAppendedId(contentUri, mediaId) else null
            // The stored path joins the caller's path and the data column, so "/sdcard/Music" and
            // "a.mp3" give "/sdcard/Music/a.mp3".
            return MediaModel(
                mediaId.toString(),
                fileName,
                null,
                itemUri.toString(),
                fileSize,
                "$path/$fileName",
                durationInMs,
                mediaType,
                dateOfModificationInMs,
                dateOfCreationInMs
            )
        }

        /**
         * Looks the column up by name on every call; an absent column gives null instead of
         * throwing.
         */
        @JvmStatic
        fun getStringColumn(cursor: Cursor, name: String): String? {
            val columnIndex = cursor.getColumnIndex(name)

            return when (columnIndex) {
                -1 -> null // Column not found
                else -> cursor.getString(columnIndex)
            }
        }

        // For document uris, reads the file path and duration from the external files table.
        @JvmStatic
        fun resolveFilePathAndDuration(context: Context, uri: Uri): Pair<String?, Long?> {
            // Only document uris get a lookup; any other uri returns (null, null).
            val isDocument = DocumentsContract.isDocumentUri(context, uri)
            var filePath: String? = null
            var duration: Long? = null

            if (isDocument) {
                // An id such as "video:123" keeps the segment after the first colon ("123"); an id
                // without a colon is used whole.
                val documentId = DocumentsContract.getDocumentId(uri)!!
                val id = if (documentId.contains(":")) {
                    documentId.split(":")[1] // Get the ID after ":"
                } else {
                    documentId // Use as is
                }

                val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Video.Media.DURATION)
                // Queries the external files table by _ID, so the extracted id must be a
                // media-store row id.
                val cursor = context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    "${MediaStore.MediaColumns._ID}=?",
                    arrayOf(id),
                    null
                )
                if (cursor != null) {
                    try {
                        cursor.use {
                            // No matching row leaves both values null.
                            if (it.moveToFirst()) {
                                val filePathColumn = projection[0]
                                val durationColumn = projection[1]
                                filePath = it.getString(it.getColumnIndexOrThrow(filePathColumn))
                                duration = it.getLong(it.getColumnIndexOrThrow(durationColumn))
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, such as a missing column from getColumnIndexOrThrow, is
                        // printed and swallowed; a path read before the failure is still returned.
                        e.printStackTrace()
                    }
                }
            }

            return Pair(filePath, duration)
        }

        /**
         * Groups items by the parent directory of their path and skips items whose path is null.
         * All maps share the folder key, and a path whose parent is empty, like "/a.mp3", falls
         * into "root".
         */
        @JvmStatic
        fun groupByFolder(files: ArrayList<MediaModel>): ArrayList<MediaFolder>
        {
            val grouped: MutableMap<String, ArrayList<MediaModel>> = mutableMapOf()
            val folderSize: MutableMap<String, Long> = mutableMapOf()
            val folderCount: MutableMap<String, Int> = mutableMapOf()
            val singleMedia: MutableMap<String, String> = mutableMapOf() // For folder thumbnail
            val folderName: MutableMap<String, String> = mutableMapOf()
            val folderNames: MutableMap<String, String> = mutableMapOf()
            val folderSet : ArrayList<String> = ArrayList()

            files.forEach { file ->
                val folderPathData : String = file.path ?: return@forEach
                // "/storage/Music/a.mp3" gives the key "/storage/Music".
                val folder = (if (folderPathData.substringBeforeLast('/').isEmpty()) "root" else folderPathData.substringBeforeLast('/'))

                // The list keeps duplicates on purpose; they are removed below while keeping
                // first-seen order.
                folderSet.add(folder)
                // The display name is the key's last segment: "/storage/Music" becomes "Music".
                folderName[folder] =
                    file.path?.substringBeforeLast('/')?.let { parent ->
                        if (parent.isEmpty()) "root" else parent.substringAfterLast('/', parent)
                    } ?: return@forEach
                // Sizes add up per folder, with a null size counting as 0.
                folderSize[folder] = (folderSize[folder] ?: 0L) + (file.size ?: 0L)
                folderCount[folder] = (folderCount[folder] ?: 0) + 1
                // The first file seen decides the thumbnail; if its uri is null, "" is stored and
                // kept, because "" is not null.
                singleMedia[folder] = singleMedia[folder] ?: file.uri ?: ""
                // The full key becomes MediaFolder.folderName, which the view model's folder
                // filter compares with File(path).parent.
                folderNames[folder] = folderNames[folder] ?: folder
                grouped.putIfAbsent(folder, ArrayList())
                grouped[folder]?.add(file)
            }

            // Distinct folders in the order they were first seen
            val folders: List<String> = ArrayList(LinkedHashSet(folderSet))

            val folderModels: ArrayList<MediaFolder> = arrayListOf()
            // Emits one folder per distinct key; a missing map entry falls back to a default.
            folders.forEach { folder ->
                val folderModel = MediaFolder(
                    name = folderName[folder] ?: "-",
                    size = folderSize[folder] ?: 0L,
                    folderName = folderNames[folder] ?: "",
                    thumbnailUri = singleMedia[folder] ?: "",
                    itemCount = folderCount[folder] ?: 0,
                    itemList = grouped[folder] ?: ArrayList()
                )
                folderModels.add(folderModel)
            }

            return folderModels
        }
}
