/*
 * Turns MediaStore rows and content uris into MediaModel objects and groups those models into
 * MediaFolder summaries. It also percent-encodes and decodes URL text, splits and joins query
 * strings, and draws small Compose icons, labels and text. As a FetchSelection it describes an
 * audio query: getSelection writes one DATA LIKE ? clause per supported audio extension, and
 * getSelectionArgs fills those placeholders in the same order from the same list. getMediaFromUri
 * relies on getStringColumn and resolveFilePathAndDuration, while toMediaItem output feeds
 * groupByFolder. registerCipherSuite and getCipherSuite both write to the shared map bi.h_2.c.
 */
package app.media

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.mediamodel.MediaFolder
import app.mediamodel.MediaModel
import app.mediapicker.query.QueryDefaults
import app.ui3.BillingManager
import com.google.common.collect.j1_2
import com.google.common.collect.k1_2
import com.google.common.collect.m1_2
import com.google.common.collect.p1_2
import com.google.common.collect.q1_2
import com.google.common.collect.r1_2
import com.google.common.collect.w1_2
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.rating.common.core.values.icon.IconSize
import e0.z0_2
import extensions.SupportedExtensions
import home.HomeScreen
import icons.IconDefaults
import images.rememberPainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mediacolumns.ColumnIndexes
import mediaquery.FetchSelection
import okio.Buffer
import app.ui3.ProductLoader
import theme.AppColors
import typography.TextStyles
import ui.dimens2.Dimens
import java.net.InetAddress
import java.net.UnknownHostException

class MediaHelpers : FolderViewModel, FetchSelection, bi.b_2, bi.l_2, bi.n_2, k1_2, d2.q_2 {

    companion object {
        const val ZERO = 0

        /**
         * Five separate instances are built when the companion initializes. The class declares no
         * fields of its own, so they differ in identity and in the lock that getCipherSuite takes.
         */
        @JvmField
        val FIRST_INSTANCE = MediaHelpers()

        @JvmField
        val SECOND_INSTANCE = MediaHelpers()

        @JvmField
        val THIRD_INSTANCE = MediaHelpers()

        @JvmField
        val FOURTH_INSTANCE = MediaHelpers()

        @JvmField
        val FIFTH_INSTANCE = MediaHelpers()

        // Builds a media item from a content uri, keeping it only if its type is one of the requested types.
        @JvmStatic
        fun getMediaFromUri(context: Context, uri: Uri?, types: ArrayList<MediaType>?): MediaModel? {
            if (uri == null) return null
            // A null projection asks for every column. A provider that returns no cursor gives
            // null here, the same as a missing uri.
            val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return null
            cursor.use {
                // cursor.use closes the cursor on every return path, including this early return
                // for an empty result.
                if (!it.moveToFirst()) return null
                val displayName = getStringColumn(it, "_display_name")
                // The size is read as text and parsed, so a missing or non-numeric column becomes
                // null and later falls back to 0.
                val fileSize = getStringColumn(it, "_size")?.toLongOrNull()
                // This runs a second query, and only for document uris. For any other uri both the
                // path and the duration stay null.
                val (filePath, durationInMs) = resolveFilePathAndDuration(context, uri)
                val dateOfCreationInMs = getStringColumn(it, "last_modified")?.toLongOrNull()
                val dateOfModificationInMs = getStringColumn(it, "last_modified")?.toLongOrNull()
                // The type is taken from the resolver, not from a cursor column.
                val mimeType = context.contentResolver.getType(uri)
                // Only the prefix of the MIME type is checked. For example, "video/mp4" maps to
                // VIDEO, and "application/pdf" maps to null.
                val detectedType = when {
                    mimeType != null && mimeType.startsWith("audio/") -> MediaType.AUDIO
                    mimeType != null && mimeType.startsWith("video/") -> MediaType.VIDEO
                    mimeType != null && mimeType.startsWith("image/") -> MediaType.PHOTO
                    else -> null
                }
                // A null or empty types list, an unknown MIME type, or a type that was not
                // requested all give null. A null detectedType can never match an element of the
                // list.
                val mediaType = (if (types?.any { type -> type == detectedType } == true) detectedType else null)
                    ?: return null
                // The id is left null. Argument order puts modification time before creation time,
                // matching toMediaItem.
                return MediaModel(
                    null,
                    displayName ?: "",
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

        @JvmStatic
        fun sizedModifier(value: Float): Modifier {
            // c_2.f is applied to the bare Modifier companion, so the result carries no earlier
            // modifiers.
            return androidx.compose.foundation.layout.c_2.f(Modifier, value)
        }

        @JvmStatic
        fun isPercentEncodedAt(index: Int, endIndex: Int, encoded: String): Boolean
        {
            // The bound index + 2 < endIndex keeps both characters after '%' inside the range. For
            // "a%2F" with index 1 and endIndex 4, 3 < 4 holds.
            return index + 2 < endIndex && encoded[index] == '%' &&
                    ci.c_2.p(encoded[index + 1]) != -1 &&
                    ci.c_2.p(encoded[index + 2]) != -1
        }

        @JvmStatic
        fun percentDecode(
            encoded: String,
            pos: Int = 0,
            limit: Int = encoded.length,
            plusIsSpace: Boolean = false, // Whether '+' is decoded to a space ' '
        ): String {
            var index = pos
            // The fast scan allocates nothing. If no '%' is found, and no '+' when plusIsSpace is
            // set, the plain substring is returned at the end.
            while (index < limit)
            {
                val c = encoded[index]
                if (c == '%' || c == '+' && plusIsSpace)
                {
                    // Slow path: the rest of the input needs decoding.
                    val out = Buffer()
                    // Everything before the first special character is copied unchanged.
                    out.writeUtf8(encoded, pos, index)
                    PercentDecode@ while (index < limit)
                    {
                        val codePoint = encoded.codePointAt(index)
                        // A '%' that is too close to limit, or whose next two characters make
                        // ci.c_2.p return -1, falls through and is copied literally.
                        if (codePoint == '%'.code && index + 2 < limit)
                        {
                            val d1 = ci.c_2.p(encoded[index + 1])
                            val d2 = ci.c_2.p(encoded[index + 2])
                            if (d1 != -1 && d2 != -1)
                            {
                                // Escapes are gathered as raw bytes and decoded as UTF-8 only
                                // once, at the end, so one character spread over several escapes
                                // comes back whole. If p gives 2 and 15, the byte is 2*16+15 = 47.
                                out.writeByte((d1 shl 4) + d2)
                                // This skips the '%' and both following characters, three chars in
                                // all.
                                index += 2 + Character.charCount(codePoint)
                                continue@PercentDecode
                            }
                        }
                        else if (codePoint == '+'.code && plusIsSpace)
                        {
                            out.writeByte(' '.code)
                            index++
                            continue@PercentDecode
                        }
                        // Any other code point is re-encoded as UTF-8, and a surrogate pair
                        // advances the index by two.
                        out.writeUtf8CodePoint(codePoint)
                        index += Character.charCount(codePoint)
                    }
                    return out.readString(out.size, Charsets.UTF_8)
                }
                index++
            }
            // limit is exclusive, matching substring.
            return encoded.substring(pos, limit)
        }

        @JvmStatic
        fun toMediaItem(
            cursor: Cursor,
            columnIndexes: ColumnIndexes,
            types: ArrayList<MediaType>?,
            path: String,
        ): MediaModel? {
            // Columns are read by indexes found earlier, so this method expects the cursor to be
            // positioned on a row.
            val mediaId = cursor.getLong(columnIndexes.id)
            val fileName = cursor.getString(columnIndexes.data)
            val fileSize = cursor.getLong(columnIndexes.size)
            // A null duration becomes 0 instead of the value getLong would return for a null
            // column.
            val durationInMs = if (cursor.isNull(columnIndexes.duration)) 0L else cursor.getLong(columnIndexes.duration)
            val dateOfCreationInMs = cursor.getLong(columnIndexes.dateAdded)
            val dateOfModificationInMs = cursor.getLong(columnIndexes.dateModified)
            val mimeType = cursor.getString(columnIndexes.mimeType)
            // A row with no MIME type, or a call with no types list, yields no item.
            if (mimeType == null || types == null) return null
            // The part before '/' is matched against the requested types in list order.
            // "image/jpeg" gives "image", which matches PHOTO only if PHOTO was requested. A MIME
            // type without '/' gives null.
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
            // The row id is appended to the collection uri chosen by type. Id 42 on the audio
            // collection gives that uri followed by /42.
            val itemUri = if (contentUri != null) ContentUris.withAppendedId(contentUri, mediaId) else null
            // The row id becomes the string id. The stored path joins the path parameter and the
            // data column, so "/sdcard" and "a.mp3" give "/sdcard/a.mp3".
            return MediaModel(
                mediaId.toString(),
                fileName,
                itemUri.toString(),
                fileSize,
                "$path/$fileName",
                durationInMs,
                mediaType,
                dateOfModificationInMs,
                dateOfCreationInMs
            )
        }

        // Splits a query into alternating names and values; a name without '=' gets a null value.
        @JvmStatic
        fun parseQueryString(query: String): ArrayList<String?>
        {
            val result = ArrayList<String?>()
            var pos = 0
            // The loop uses <= so the text after the last '&' is still read. A trailing '&'
            // therefore adds an empty name with a null value, and "" gives ["", null].
            while (pos <= query.length)
            {
                var ampersandOffset = query.indexOf('&', pos)
                if (ampersandOffset == -1) ampersandOffset = query.length

                // '=' is searched across the rest of the string. An '=' that belongs to a later
                // pair is rejected by comparing it with ampersandOffset.
                val equalsOffset = query.indexOf('=', pos)
                if (equalsOffset == -1 || equalsOffset > ampersandOffset)
                {
                    result.add(query.substring(pos, ampersandOffset))
                    result.add(null) // No value for this name.
                }
                else
                {
                    result.add(query.substring(pos, equalsOffset))
                    result.add(query.substring(equalsOffset + 1, ampersandOffset))
                }
                // Stepping past the '&' starts the next pair. With "a=1&b" the result is ["a",
                // "1", "b", null].
                pos = ampersandOffset + 1
            }
            return result
        }

        @JvmStatic
        fun toQueryString(namesAndValues: List<String?>, out: StringBuilder) {
            // The list must hold alternating names and values with an even size, as
            // parseQueryString returns.
            for (i in 0 until namesAndValues.size step 2) {
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                if (i > 0) out.append('&')

                out.append(name)
                // A null value writes the name without '=', so ["a", "1", "b", null] gives
                // "a=1&b".
                if (value != null) {
                    out.append('=')
                    out.append(value)
                }
            }
        }

        // Vertical gradient from the top down to an unbounded end.
        @JvmStatic
        fun createUnboundedList(content: List<*>): d1.x_2 {
            val start = z0_2.e(0.0f, 0.0f)
            val end = z0_2.e(0.0f, Float.POSITIVE_INFINITY)
            // content is passed to d1.x_2 unchanged, with null and 0 as fixed extra arguments.
            return d1.x_2(content, null, start, end, 0)
        }

        @JvmStatic
        fun registerCipherSuite(helpers: MediaHelpers, name: String): bi.h_2 {
            val result = bi.h_2(name)
            // An existing entry under this name is replaced, unlike getCipherSuite, which reuses
            // one.
            bi.h_2.c.put(name, result)
            return result
        }

        @JvmStatic
        fun defaultPadding(): Modifier {
            // Horizontal and vertical padding come from Dimens. The padded modifier is then passed
            // to c_2.q with the fixed arguments null and 3.
            return androidx.compose.foundation.layout.c_2.q(
                Modifier.padding(horizontal = Dimens.horizontalSpace, vertical = Dimens.verticalSpace),
                null,
                3
            )
        }

        // Area of the triangle given as x1, y1, x2, y2, x3, y3.
        @JvmStatic
        fun matrixArea(values: FloatArray): Float {
            // This is the shoelace formula. For (0,0), (4,0), (0,3) the sum is 4*3 = 12, and
            // halving gives 6. At least six values are required.
            val value = (values[2] * values[5] + (values[1] * values[4] + values[0] * values[3]) -
                    values[3] * values[4] -
                    values[1] * values[2] -
                    values[0] * values[5]) * 0.5F
            // The absolute value makes the result the same for clockwise and counter-clockwise
            // vertex order.
            return if (value < 0F) -value else value
        }

        @JvmStatic
        fun canonicalizeComponent(
            input: String,
            pos: Int = 0,
            limit: Int = input.length,
            encodeSet: String,
            alreadyEncoded: Boolean = false,
            strict: Boolean = false,
            plusIsSpace: Boolean = false,
            unicodeAllowed: Boolean = false,
        ): String
        {
            var i = pos
            while (i < limit)
            {
                val codePoint = input.codePointAt(i)
                // A character needs work if it is a control character, DEL, non-ASCII while
                // unicodeAllowed is false, listed in encodeSet, a '%' that is not accepted as an
                // existing escape, or a '+' while plusIsSpace is set.
                if (codePoint < 0x20 || codePoint == 0x7f ||
                    codePoint >= 0x80 && !unicodeAllowed ||
                    encodeSet.indexOf(codePoint.toChar()) != -1 ||
                    codePoint == '%'.code &&
                    (!alreadyEncoded || strict && !isPercentEncodedAt(i, limit, input)) ||
                    codePoint == '+'.code && plusIsSpace)
                {
                    // Slow path: the character at i requires encoding!
                    val out = Buffer()
                    // The prefix that needed no encoding is copied as is, and only the rest is
                    // rewritten.
                    out.writeUtf8(input, pos, i)

                    var codeNumber: Buffer? = null
                    var outChar = i
                    while (outChar < limit)
                    {
                        val codePoint = input.codePointAt(outChar)
                        // Input marked as already encoded has its tab, line feed, form feed and
                        // carriage return removed rather than escaped.
                        if (alreadyEncoded
                            && (codePoint == '\t'.code || codePoint == '\n'.code || codePoint == '\u000c'.code || codePoint == '\r'.code))
                        {
                            // Skip this character.
                        }
                        else if (codePoint == '+'.code && plusIsSpace)
                        {
                            // If the input is not already encoded, a literal '+' becomes an
                            // escape, so it cannot later be read back as a space.
                            out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        }
                        else if (codePoint < 0x20 ||
                            codePoint == 0x7f ||
                            codePoint >= 0x80 && !unicodeAllowed ||
                            encodeSet.indexOf(codePoint.toChar()) != -1 ||
                            codePoint == '%'.code &&
                            (!alreadyEncoded || strict && !isPercentEncodedAt(outChar, limit, input)))
                        {
                            // Percent encode this character.
                            if (codeNumber == null)
                            {
                                // One buffer is created lazily and reused for every character that
                                // needs escaping.
                                codeNumber = Buffer()
                            }
                            // The code point is written as UTF-8, and each byte becomes '%' plus
                            // the bi.s_2.k entries at its high and low four bits. Byte 0xC3 uses
                            // indexes 12 and 3.
                            codeNumber.writeUtf8CodePoint(codePoint)
                            while (!codeNumber.exhausted())
                            {
                                val b = codeNumber.readByte().toInt() and 0xff
                                out.writeByte('%'.code)
                                out.writeByte(bi.s_2.k[b shr 4 and 0xf].code)
                                out.writeByte(bi.s_2.k[b and 0xf].code)
                            }
                        }
                        else
                        {
                            // This character doesn't need encoding. Just copy it over.
                            out.writeUtf8CodePoint(codePoint)
                        }
                        outChar += Character.charCount(codePoint)
                    }
                    // The whole rewritten tail is read back as UTF-8.
                    return out.readString(out.size, Charsets.UTF_8)
                }
                i += Character.charCount(codePoint)
            }

            // Fast path: no characters in [pos..limit) required encoding.
            return input.substring(pos, limit)
        }

        @JvmStatic
        fun createTypeface(
            name: String?,
            weight: c2.d0_2,
            style: Int,
        ): Typeface {
            return when
            {
                // Only the no-name, style 0, weight w combination returns the default face
                // directly.
                style == 0 && weight == c2.d0_2.w && (name == null || name.isEmpty()) -> Typeface.DEFAULT
                else ->
                {
                    val base = name?.let {
                        Typeface.create(it, 0)
                    } ?: Typeface.DEFAULT
                    // The named family is loaded plain first. weight.r is then applied, and italic
                    // is set only when style is 1.
                    Typeface.create(
                        base,
                        weight.r,
                        style == 1
                    )
                }
            }
        }

        @JvmStatic
        fun defaultPort(scheme: String): Int
        {
            // The match is case-sensitive, so "HTTP" gives -1.
            return when (scheme)
            {
                "http" -> 80
                "https" -> 443
                else -> -1
            }
        }

        @JvmStatic
        fun getStringColumn(cursor: Cursor, name: String): String? {
            val columnIndex = cursor.getColumnIndex(name)

            // A missing column returns null instead of calling getString with -1.
            return when (columnIndex) {
                -1 -> null // Column not found
                else -> cursor.getString(columnIndex)
            }
        }

        // For document uris, reads the file path and duration from the external files table.
        @JvmStatic
        fun resolveFilePathAndDuration(context: Context, uri: Uri): Pair<String?, Long?> {
            val isDocument = DocumentsContract.isDocumentUri(context, uri)
            var filePath: String? = null
            var duration: Long? = null

            if (isDocument) {
                val documentId = DocumentsContract.getDocumentId(uri)!!
                // An id such as "image:42" becomes "42", and an id without ':' is used whole.
                val id = if (documentId.contains(":")) {
                    documentId.split(":")[1] // Get the ID after ":"
                } else {
                    documentId // Use as is
                }

                val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Video.Media.DURATION)
                // The id is looked up in the external files table, which is not limited to one
                // media type.
                val cursor = context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    "${MediaStore.MediaColumns._ID}=?",
                    arrayOf(id),
                    null
                )
                if (cursor != null) {
                    try {
                        // Any failure while reading is printed and swallowed, so both values stay
                        // null.
                        cursor.use {
                            if (it.moveToFirst()) {
                                val filePathColumn = projection[0]
                                val durationColumn = projection[1]
                                filePath = it.getString(it.getColumnIndexOrThrow(filePathColumn))
                                duration = it.getLong(it.getColumnIndexOrThrow(durationColumn))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            return Pair(filePath, duration)
        }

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
                // The folder key is the path up to the last '/'. "/a.mp3" has an empty parent and
                // is filed under "root", and "/sdcard/Music/a.mp3" is filed under "/sdcard/Music".
                val folder = (if (folderPathData.substringBeforeLast('/').isEmpty()) "root" else folderPathData.substringBeforeLast('/'))

                folderSet.add(folder)
                // The display name is the last segment of the parent, so "/sdcard/Music" becomes
                // "Music".
                folderName[folder] =
                    file.path?.substringBeforeLast('/')?.let { parent ->
                        if (parent.isEmpty()) "root" else parent.substringAfterLast('/', parent)
                    } ?: return@forEach
                // Sizes add up and counts go up by one. Files with no size count as 0 bytes.
                folderSize[folder] = (folderSize[folder] ?: 0L) + (file.size ?: 0L)
                folderCount[folder] = (folderCount[folder] ?: 0) + 1
                // Only the first file's uri is kept as the folder thumbnail, because later files
                // find a value already set.
                singleMedia[folder] = singleMedia[folder] ?: file.uri ?: ""
                folderNames[folder] = folderNames[folder] ?: folder
                grouped.putIfAbsent(folder, ArrayList())
                grouped[folder]?.add(file)
            }

            // Distinct folders in the order they were first seen
            val folders: List<String> = ArrayList(LinkedHashSet(folderSet))

            val folderModels: ArrayList<MediaFolder> = arrayListOf()
            // name holds the last segment, folderName holds the full path key, and itemList holds
            // that folder's files in input order.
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

    fun lookup(hostname: String): List<InetAddress> {
        try {
            // A NullPointerException from the lookup is rethrown as UnknownHostException with the
            // original as its cause, so callers handle one exception type. Other exceptions pass
            // through unchanged.
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    override fun a(map: w1_2, initialCapacity: Int): m1_2
    {
        // A new r1_2 is created for the given map and capacity on every call.
        return r1_2(map, initialCapacity)
    }

    override fun getSelection(): String
    {
        // Each extension adds one placeholder clause. Two extensions give "_data LIKE ? OR _data
        // LIKE ?", and an empty list gives "".
        return SupportedExtensions.audioExtensions.joinToString(" OR ") { "${MediaStore.MediaColumns.DATA} LIKE ?" }
    }

    override fun c(segment: m1_2, entry: j1_2, newNext: j1_2): j1_2
    {
        // Both entry and newNext must be q1_2, or the casts throw. Fields a and b go into the new
        // entry, which links to newNext, and d is copied afterwards.
        val original = entry as q1_2
        val copy = q1_2(original.a, original.b, newNext as q1_2)
        copy.d = original.d
        return copy
    }

    override fun getMediaType(): MediaType = MediaType.AUDIO

    override fun getContentUri(): Uri
    {
        // Audio is always queried on the external volume.
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    override fun getProjection(): Array<String>
    {
        return QueryDefaults.projection
    }

    override fun g(): p1_2 {
        return p1_2.STRONG
    }

    override fun h(a: Int): Int {
        return a
    }

    override fun i(
        segment: m1_2,
        key: Any?,
        hash: Int,
        next: j1_2?,
    ): j1_2 {
        // The new q1_2 holds key and hash and links to next, which may be null.
        return q1_2(key, hash, next as q1_2?)
    }

    // One "%.<extension>" pattern per supported audio extension.
    override fun getSelectionArgs(): Array<String>
    {
        // For example, "mp3" becomes "%.mp3". The count and order match the placeholders in
        // getSelection.
        return SupportedExtensions.audioExtensions.map { "%.$it" }.toTypedArray()
    }

    override fun k(i: Int): Int {
        return i
    }

    override fun l(segment: m1_2, item: j1_2, any: Any?)
    {
        (item as q1_2).d = any
    }

    @Composable
    fun DrawIcon(
        res: String,
        size: IconSize,
        iconColor: Color = d1.q_2.h,
        backgroundColor: Color = d1.q_2.g,
        padding: Dp = IconDefaults.SPACING,
        roundRadius: Dp = IconDefaults.SPACING,
    ) {
        // Modifier order matters. size sets the outer box, the rounded background fills it, and
        // the padding then insets the icon inside that coloured square.
        Icon(
            painter = rememberPainter(res),
            contentDescription = null,
            modifier = Modifier
                .size(size.value)
                .background(backgroundColor, RoundedCornerShape(roundRadius))
                .padding(padding),
            tint = iconColor,
        )
    }

    @Composable
    fun DrawLabel(label: String?, modifier: Modifier = Modifier, color: String? = null) {
        // A null label draws nothing. The color argument is used only as the content description.
        if (label == null) return
        Image(
            painter = rememberPainter(label),
            contentDescription = color,
            modifier = modifier,
        )
    }

    @Composable
    fun DrawTextButton(
        text: String?,
        style: TextStyle = TextStyles.body,
        textColor: Color = AppColors.palette().text,
        textAlign: TextAlign = TextAlign.Start,
        maxLines: Int = 1,
        modifier: Modifier = Modifier,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) {
        // A null text draws nothing. By default the text stays on one line and ends in an ellipsis
        // when it overflows.
        if (text == null) return
        Text(
            text = text,
            modifier = modifier,
            color = textColor,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style,
        )
    }

    @Composable
    fun DrawPreview() {
        // Each call creates a new ProductLoader and launches loading and the billing connection in
        // separate scopes on lh.i0_2.c. HomeScreen is drawn without waiting for either.
        val productLoader = ProductLoader()
        val dispatcher = lh.i0_2.c

        CoroutineScope(dispatcher).launch {
            productLoader.load()
        }
        CoroutineScope(dispatcher).launch {
            BillingManager.instance.connect()
        }

        HomeScreen().Content()
    }

    // Also registers the suite under the alternate TLS_/SSL_ prefix if that one is already known.
    @Synchronized
    fun getCipherSuite(javaName: String): bi.h_2
    {
        val instances = bi.h_2.c
        // On a hit the stored object is returned unchanged.
        var result = instances[javaName] as bi.h_2?
        if (result == null) {
            // A missing name is retried with the other prefix. "TLS_X" is looked up as "SSL_X" and
            // the reverse, and any other name is looked up unchanged.
            val platformName = if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                javaName
            }

            // An entry found under the other prefix is shared, otherwise a new one is built. It is
            // stored under javaName, so later calls with that name hit directly.
            result = instances[platformName] as bi.h_2? ?: bi.h_2(javaName)
            instances[javaName] = result
        }
        return result
    }
}
