package app.util

import java.text.NumberFormat

/** A whole number with the current locale's grouping, as the wallet shows points and bonus (12,345). */
fun formatNumber(value: Long): String = NumberFormat.getIntegerInstance().format(value)
