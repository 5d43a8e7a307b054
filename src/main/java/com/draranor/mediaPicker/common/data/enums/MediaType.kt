package com.draranor.mediaPicker.common.data.enums

/** The kinds of media the picker lists; [type] is the tab's label key. */
enum class MediaType(val type: String) {
    AUDIO("Audio"),
    VIDEO("Video"),
    PHOTO("Photo")
}
