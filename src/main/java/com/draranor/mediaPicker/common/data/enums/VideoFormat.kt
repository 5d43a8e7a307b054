package com.draranor.mediaPicker.common.data.enums

/** Video containers the picker lists ([type] is the file extension). */
enum class VideoFormat(val type: String) {
    MP4("mp4"),
    MKV("mkv"),
    MOV("mov"),
    AVI("avi"),
    WEBM("webm"),
    THREE_GP("3gp")
}
