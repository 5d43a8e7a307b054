/*
 * Each P1 call pairs a fresh map from p with a b2_2 built from o, which is always 2, in a new
 * d2_2.
 */
package com.google.common.collect

import kotlin.jvm.internal.k_2
import maps.MapSource

class c2_2(@JvmField val p: MapSource) : k_2() {
    @JvmField
    val o: Int = 2

    fun P1(): d2_2 {
        val map = p.createMap()
        val factory = b2_2(o)
        return d2_2(map, factory)
    }

}
