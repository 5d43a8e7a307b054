package com.draranor.mediaPicker.common.data.enums

/** The sort sheet's rows, in the order SortMenu draws them. */
enum class SortMode {
    NAME_A_TO_Z,
    NAME_Z_TO_A,
    LARGEST_FIRST,
    SMALLEST_FIRST,
    NEWEST_DATE_FIRST,
    OLDEST_DATE_FIRST
}
