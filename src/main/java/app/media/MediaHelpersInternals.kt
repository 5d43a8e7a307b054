package app.media

import android.graphics.Typeface
import com.google.common.collect.j1_2
import com.google.common.collect.k1_2
import com.google.common.collect.m1_2
import com.google.common.collect.p1_2
import com.google.common.collect.q1_2
import com.google.common.collect.r1_2
import com.google.common.collect.w1_2
import okio.Buffer
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Decompiled copies of library internals that R8 had merged into MediaHelpers: okhttp's HttpUrl
 * percent-encoding and query helpers, CipherSuite registry and system Dns, Guava's map entry
 * helper, Compose's identity OffsetMapping and font-to-Typeface code. The served libraries do this
 * work and nothing in the app calls these; left out of the build.
 */
class MediaHelpersInternals : bi.b_2, bi.l_2, bi.n_2, k1_2, d2.q_2 {

    companion object {
        @JvmStatic
        fun isPercentEncodedAt(index: Int, endIndex: Int, encoded: String): Boolean
        {
            // Both digits must lie before endIndex, so a '%' in the last two positions is never
            // treated as an escape.
            return index + 2 < endIndex && encoded[index] == '%' &&
                    ci.c_2.p(encoded[index + 1]) != -1 &&
                    ci.c_2.p(encoded[index + 2]) != -1
        }

        @JvmStatic
        fun percentDecode(
            encoded: String,
            pos: Int = 0,
            limit: Int = encoded.length,
            plusIsSpace: Boolean = false, // Whether '+' is decoded to a space ' '
        ): String {
            // The fast scan only looks for a character that needs decoding. If none is found, the
            // range is returned as a substring with no buffer.
            var index = pos
            while (index < limit)
            {
                val c = encoded[index]
                if (c == '%' || c == '+' && plusIsSpace)
                {
                    // Slow path: the rest of the input needs decoding.
                    val out = Buffer()
                    out.writeUtf8(encoded, pos, index)
                    PercentDecode@ while (index < limit)
                    {
                        val codePoint = encoded.codePointAt(index)
                        // A '%' with fewer than two characters after it, or without two valid
                        // digits, is copied literally; "a%2" stays "a%2".
                        if (codePoint == '%'.code && index + 2 < limit)
                        {
                            val d1 = ci.c_2.p(encoded[index + 1])
                            val d2 = ci.c_2.p(encoded[index + 2])
                            if (d1 != -1 && d2 != -1)
                            {
                                // The first digit supplies the high four bits and the second the
                                // low four bits of one byte.
                                out.writeByte((d1 shl 4) + d2)
                                // Skips the '%' and both digits.
                                index += 2 + Character.charCount(codePoint)
                                continue@PercentDecode
                            }
                        }
                        else if (codePoint == '+'.code && plusIsSpace)
                        {
                            out.writeByte(' '.code)
                            index++
                            continue@PercentDecode
                        }
                        out.writeUtf8CodePoint(codePoint)
                        index += Character.charCount(codePoint)
                    }
                    // Bytes are collected first and decoded as UTF-8 at the end, so several
                    // escaped bytes can join into one character.
                    return out.readString(out.size, Charsets.UTF_8)
                }
                index++
            }
            return encoded.substring(pos, limit)
        }

        // Splits a query into alternating names and values; a name without '=' gets a null value.
        @JvmStatic
        fun parseQueryString(query: String): ArrayList<String?>
        {
            val result = ArrayList<String?>()
            var pos = 0
            // Using <= means an empty query, or one ending in '&', still adds a final name.
            // "a=1&b" gives [a, 1, b, null], "" gives ["", null] and "a&" gives [a, null, "",
            // null].
            while (pos <= query.length)
            {
                var ampersandOffset = query.indexOf('&', pos)
                if (ampersandOffset == -1) ampersandOffset = query.length

                val equalsOffset = query.indexOf('=', pos)
                // An '=' past the next '&' belongs to a later pair, so "a&b=c" first yields [a,
                // null].
                if (equalsOffset == -1 || equalsOffset > ampersandOffset)
                {
                    result.add(query.substring(pos, ampersandOffset))
                    result.add(null) // No value for this name.
                }
                else
                {
                    result.add(query.substring(pos, equalsOffset))
                    result.add(query.substring(equalsOffset + 1, ampersandOffset))
                }
                pos = ampersandOffset + 1
            }
            return result
        }

        @JvmStatic
        fun toQueryString(namesAndValues: List<String?>, out: StringBuilder) {
            // The list must hold name/value pairs; an odd size fails when the missing last value
            // is read.
            for (i in 0 until namesAndValues.size step 2) {
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                if (i > 0) out.append('&')

                out.append(name)
                // A null value writes the bare name with no '=', matching how parseQueryString
                // reads it back.
                if (value != null) {
                    out.append('=')
                    out.append(value)
                }
            }
        }

        @JvmStatic
        fun registerCipherSuite(helpers: MediaHelpers, name: String): bi.h_2 {
            val result = bi.h_2(name)
            // Replaces any instance already registered under this name.
            bi.h_2.c.put(name, result)
            return result
        }

        @JvmStatic
        fun canonicalizeComponent(
            input: String,
            pos: Int = 0,
            limit: Int = input.length,
            encodeSet: String,
            alreadyEncoded: Boolean = false,
            strict: Boolean = false,
            plusIsSpace: Boolean = false,
            unicodeAllowed: Boolean = false,
        ): String
        {
            var i = pos
            while (i < limit)
            {
                val codePoint = input.codePointAt(i)
                // Any one of these conditions switches to the slow path. In strict mode, a '%' in
                // already encoded input still needs escaping unless two valid digits follow it.
                if (codePoint < 0x20 || codePoint == 0x7f ||
                    codePoint >= 0x80 && !unicodeAllowed ||
                    encodeSet.indexOf(codePoint.toChar()) != -1 ||
                    codePoint == '%'.code &&
                    (!alreadyEncoded || strict && !isPercentEncodedAt(i, limit, input)) ||
                    codePoint == '+'.code && plusIsSpace)
                {
                    // Slow path: the character at i requires encoding!
                    val out = Buffer()
                    // The characters before i need no change, so they are copied as they are.
                    out.writeUtf8(input, pos, i)

                    var codeNumber: Buffer? = null
                    var outChar = i
                    while (outChar < limit)
                    {
                        val codePoint = input.codePointAt(outChar)
                        // When the input is already encoded, tab, newline, form feed and carriage
                        // return are dropped rather than escaped.
                        if (alreadyEncoded
                            && (codePoint == '\t'.code || codePoint == '\n'.code || codePoint == '\u000c'.code || codePoint == '\r'.code))
                        {
                            // Skip this character.
                        }
                        else if (codePoint == '+'.code && plusIsSpace)
                        {
                            // An unencoded '+' is escaped so it is not read back as a space; an
                            // already encoded one is kept as written.
                            out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        }
                        else if (codePoint < 0x20 ||
                            codePoint == 0x7f ||
                            codePoint >= 0x80 && !unicodeAllowed ||
                            encodeSet.indexOf(codePoint.toChar()) != -1 ||
                            codePoint == '%'.code &&
                            (!alreadyEncoded || strict && !isPercentEncodedAt(outChar, limit, input)))
                        {
                            // Percent encode this character.
                            if (codeNumber == null)
                            {
                                // Allocated only once a character needs escaping; the inner loop
                                // drains it each time, so reusing it never mixes bytes from
                                // earlier characters.
                                codeNumber = Buffer()
                            }
                            // Each code point is written as UTF-8 and every resulting byte gets
                            // its own three-character escape, so one non-ASCII character can
                            // become two to four escapes.
                            codeNumber.writeUtf8CodePoint(codePoint)
                            while (!codeNumber.exhausted())
                            {
                                val b = codeNumber.readByte().toInt() and 0xff
                                out.writeByte('%'.code)
                                // The high four bits of the byte pick the first character from
                                // bi.s_2.k and the low four bits pick the second.
                                out.writeByte(bi.s_2.k[b shr 4 and 0xf].code)
                                out.writeByte(bi.s_2.k[b and 0xf].code)
                            }
                        }
                        else
                        {
                            // This character doesn't need encoding. Just copy it over.
                            out.writeUtf8CodePoint(codePoint)
                        }
                        outChar += Character.charCount(codePoint)
                    }
                    return out.readString(out.size, Charsets.UTF_8)
                }
                // Steps over both halves of a surrogate pair, so a supplementary character is
                // tested once.
                i += Character.charCount(codePoint)
            }

            // Fast path: no characters in [pos..limit) required encoding.
            return input.substring(pos, limit)
        }

        @JvmStatic
        fun createTypeface(
            name: String?,
            weight: c2.d0_2,
            style: Int,
        ): Typeface {
            return when
            {
                // Without a name, style or non-default weight, the shared default typeface is
                // returned and nothing is created.
                style == 0 && weight == c2.d0_2.w && (name == null || name.isEmpty()) -> Typeface.DEFAULT
                else ->
                {
                    val base = name?.let {
                        Typeface.create(it, 0)
                    } ?: Typeface.DEFAULT
                    // This overload of Typeface.create takes a weight and an italic flag, and
                    // exists from API 28; style 1 selects italic.
                    Typeface.create(
                        base,
                        weight.r,
                        style == 1
                    )
                }
            }
        }

        @JvmStatic
        fun defaultPort(scheme: String): Int
        {
            return when (scheme)
            {
                "http" -> 80
                "https" -> 443
                else -> -1
            }
        }
    }

    fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    override fun a(map: w1_2, initialCapacity: Int): m1_2
    {
        return r1_2(map, initialCapacity)
    }

    override fun c(segment: m1_2, entry: j1_2, newNext: j1_2): j1_2
    {
        val original = entry as q1_2
        val copy = q1_2(original.a, original.b, newNext as q1_2)
        // The constructor takes only a, b and the next entry, so field d is copied separately.
        copy.d = original.d
        return copy
    }

    override fun g(): p1_2 {
        return p1_2.STRONG
    }

    override fun h(a: Int): Int {
        return a
    }

    override fun i(
        segment: m1_2,
        key: Any?,
        hash: Int,
        next: j1_2?,
    ): j1_2 {
        return q1_2(key, hash, next as q1_2?)
    }

    override fun k(i: Int): Int {
        return i
    }

    override fun l(segment: m1_2, item: j1_2, any: Any?)
    {
        (item as q1_2).d = any
    }


    // Also registers the suite under the alternate TLS_/SSL_ prefix if that one is already known.
    @Synchronized
    fun getCipherSuite(javaName: String): bi.h_2
    {
        val instances = bi.h_2.c
        var result = instances[javaName] as bi.h_2?
        if (result == null) {
            // Swaps the prefix, so "TLS_X" is looked up as "SSL_X" and the other way round; other
            // names are looked up unchanged.
            val platformName = if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                javaName
            }

            // A suite already known under the other prefix is reused, so "TLS_X" and "SSL_X"
            // resolve to the same instance. Only the javaName key is added here.
            result = instances[platformName] as bi.h_2? ?: bi.h_2(javaName)
            instances[javaName] = result
        }
        return result
    }
}
