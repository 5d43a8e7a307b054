/*
 * A one-argument function object whose branch is picked by kind: kind 0 sets the owner's d flag
 * and calls its f, and any other kind draws the owner's b scaled by k and l about a fixed pivot,
 * then restores the canvas and the previously saved size.
 */
package app.action

import kotlin.jvm.internal.Lambda

class DrawAction(val owner: h1.e0_2, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                o as h1.c0_2?
                owner.d = true
                owner.f.invoke()
            }

            else -> {
                val scope = o as f1.f_2
                val root = owner.b
                val scaleX = owner.k
                val scaleY = owner.l
                val pivot = c1.c_2.b
                val context = scope.J()
                // Read before drawing so the last step puts back the size the scope had on entry.
                val previousSize = context.b()
                // Draw the root scaled around the pivot, then restore canvas and size.
                context.a().p()
                context.a.c(scaleX, scaleY, pivot)
                root.a(scope)
                context.a().m()
                context.c(previousSize)
            }
        }
        return Unit
    }
}
