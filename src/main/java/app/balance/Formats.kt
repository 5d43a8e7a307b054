package app.balance

import com.jalleRia.common.data.enums.VideoFormatMode

/** The video format a saved copy of this file gets: the one its extension names, else MP4. */
fun formatsFor(path: String?): VideoFormatMode =
    VideoFormatMode.entries.firstOrNull { path.orEmpty().endsWith("." + it.type, true) } ?: VideoFormatMode.MP4
