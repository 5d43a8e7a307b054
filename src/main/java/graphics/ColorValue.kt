package graphics

import androidx.compose.ui.graphics.Color

/** Compose's packed Color for Java callers, whose JVM names (equals-impl0, toString-impl) Java can't call. */
object ColorValue {
    @JvmField
    val stability = 0

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun asString(value: Long): String = Color(value.toULong()).toString()
}
