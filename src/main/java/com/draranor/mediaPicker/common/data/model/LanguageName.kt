package com.draranor.mediaPicker.common.data.model

/** The picker's text languages (the app's English, Portuguese and Spanish). */
enum class LanguageName {
    ENGLISH,
    PORTUGUESE,
    SPANISH
}
