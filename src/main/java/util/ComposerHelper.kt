/*
 * Helpers for building toString and hashCode values step by step: appendColor and appendToString
 * extend a StringBuilder with a value and the next label or end character, and the hash steps fold
 * one value into a running result by adding its hash and then multiplying by factor.
 */
package util

import graphics.ColorValue

/** The steps of the picker models' toString and hashCode (ColorToken's take one packed colour each). */
object ComposerHelper {
    @JvmStatic
    fun appendColor(value: Long, builder: StringBuilder, nextLabel: String): StringBuilder =
        builder.append(ColorValue.asString(value)).append(nextLabel)

    /**
     * For example, result 1, value 2L and factor 31 give (1 + 2) * 31 = 93, since the hash of 2L
     * is 2.
     */
    @JvmStatic
    fun hashStep(value: Long, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    @JvmStatic
    fun hashBoolean(value: Boolean, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    @JvmStatic
    fun appendToString(builder: StringBuilder, last: Any?, end: Char): String = builder.append(last).append(end).toString()

    @JvmStatic
    fun finish(builder: StringBuilder, last: Any?, end: Char): String = appendToString(builder, last, end)
}
