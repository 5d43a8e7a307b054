package util

import graphics.ColorValue

/** The steps of ColorToken's toString and hashCode: one packed colour each. */
object ComposerHelper {
    @JvmStatic
    fun appendColor(value: Long, builder: StringBuilder, nextLabel: String): StringBuilder =
        builder.append(ColorValue.asString(value)).append(nextLabel)

    @JvmStatic
    fun hashStep(value: Long, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}
