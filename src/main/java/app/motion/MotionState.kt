/*
 * Keeps twelve untyped slots for the x, y, scale and rotation axes, with an animatable, an alpha
 * and an offset for each. One constructor copies them from a q8.j_2 and the other builds fresh
 * values for mode 1. snapshot hands this object to the q8.j_2 constructor. @JvmField exposes every
 * slot as a plain field to Java callers.
 */
package app.motion

import e0.z0_2

class MotionState {

    @JvmField
    var xAnimatable: Any? = null
    @JvmField
    var yAnimatable: Any? = null
    @JvmField
    var scaleAnimatable: Any? = null
    @JvmField
    var rotationAnimatable: Any? = null

    @JvmField
    var xAlpha: Any? = null
    @JvmField
    var yAlpha: Any? = null
    @JvmField
    var scaleAlpha: Any? = null
    @JvmField
    var rotationAlpha: Any? = null

    @JvmField
    var xOffset: Any? = null
    @JvmField
    var yOffset : Any? = null
    @JvmField
    var scaleOffset : Any? = null
    @JvmField
    var rotationOffset : Any? = null

    /**
     * a to d go to the animatables, e to h to the alphas and i to l to the offsets, so the letter
     * order decides which axis and role each value takes.
     */
    constructor(snapshot: q8.j_2) {
        xAnimatable = snapshot.a
        yAnimatable = snapshot.b
        scaleAnimatable = snapshot.c
        rotationAnimatable = snapshot.d

        xAlpha = snapshot.e
        yAlpha = snapshot.f
        scaleAlpha = snapshot.g
        rotationAlpha = snapshot.h

        xOffset = snapshot.i
        yOffset = snapshot.j
        scaleOffset = snapshot.k
        rotationOffset = snapshot.l
    }

    // Only mode 1 fills in the defaults; any other mode leaves every value null.
    constructor(mode: Int) {
        // Each slot gets its own new instance, so no two axes share an object.
        if (mode == 1) {
            xAnimatable = q8.i_2()
            yAnimatable = q8.i_2()
            scaleAnimatable = q8.i_2()
            rotationAnimatable = q8.i_2()

            xAlpha = q8.a_2(0.0f)
            yAlpha = q8.a_2(0.0f)
            scaleAlpha = q8.a_2(0.0f)
            rotationAlpha = q8.a_2(0.0f)

            xOffset = z0_2.S()
            yOffset = z0_2.S()
            scaleOffset = z0_2.S()
            rotationOffset = z0_2.S()
        }
    }

    /**
     * Builds a new q8.j_2 from this object; the second constructor does not touch this object.
     */
    fun snapshot(): q8.j_2 {
        return q8.j_2(this)
    }

    companion object {
        // Only checks the type; it has no effect.
        @JvmStatic
        fun checkAnimationType(animatable: Any) {
            when (animatable) {
                is q8.i_2 -> {}
                is q8.d_2 -> {}
            }
        }
    }
}
