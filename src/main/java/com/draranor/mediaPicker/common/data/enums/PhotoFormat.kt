package com.draranor.mediaPicker.common.data.enums

/** Image formats the picker knows ([type] is the file extension). */
enum class PhotoFormat(val type: String) {
    JPG("jpg"),
    JPEG("jpeg"),
    PNG("png"),
    WEBP("webp"),
    HEIC("heic")
}
