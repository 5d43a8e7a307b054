/*
 * Turns each header key and its value list into calls on target; for kind 0 it instead runs target
 * as composable content.
 */
package app.render

import androidx.compose.runtime.Composer
import lf.m_2
import vf.r_2

// Kind 0 forwards a composable call; other kinds pass each header on, joining multiple values where needed.
class HeaderForwarder(val target: Function2<Any?, Any?, Any?>, val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    target(composer, 6)
                }
            }
            else -> {
                val key = p1 as String
                val values = p2 as List<String>
                val headerList = r_2.a
                // Content-Length and Content-Type never reach target.
                if (!("Content-Length" == key) && !("Content-Type" == key)) {
                    // Keys listed in m_2.a get one target call per value. Other keys get a single
                    // joined value, so Accept with a and b becomes a,b, while Cookie values are
                    // joined with a semicolon and a space.
                    if (!m_2.a.contains(key)) {
                        val separator = if ("Cookie" == key) "; " else ","
                        target(key, values.joinToString(separator))
                    }
                    else {
                        for (value in values) {
                            target(key, value)
                        }
                    }
                }
            }
        }
    }
}
