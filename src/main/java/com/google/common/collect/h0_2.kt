/*
 * Holds an object array o that starts with capacity 4 and a count p of 0. P1 ensures room for a
 * minimum capacity, and it replaces o with a private copy whenever flag q is set.
 */
package com.google.common.collect

import checks.ArgumentChecks
import java.util.Arrays
import kotlin.jvm.internal.k_2

abstract class h0_2 : k_2(0) {
    @JvmField
    var q = false

    @JvmField
    var o: Array<Any?>

    @JvmField
    var p: Int

    init {
        ArgumentChecks.checkNonNegative(4, "initialCapacity")
        o = arrayOfNulls(4)
        p = 0
    }

    fun P1(minCapacity: Int) {
        if (o.size < minCapacity) {
            // The new size comes from k_2.I0 given the current size and the minimum. Copying
            // already yields a fresh array, so q is cleared here too.
            o = Arrays.copyOf(o, k_2.I0(o.size, minCapacity))
            q = false
        } else {
            if (!q) {
                return
            }
            // There is enough room, but q is set, so o is cloned before further writes and q is
            // reset.
            o = o.clone()
            q = false
        }
    }
}
