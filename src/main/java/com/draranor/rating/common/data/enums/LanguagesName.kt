package com.draranor.rating.common.data.enums

/** The languages the rating dialog has labels for. */
enum class LanguagesName { ENGLISH, SPANISH, PORTUGUESE }
