/*
 * Runs one of three ComposeFunctions draw routines for a node, chosen by kind, as a two-argument
 * composable lambda.
 */
package app.compose.dispose

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import v4.TreeNode

class EffectContentLambda(
    private val node: TreeNode,
    private val flags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. The stored flags with bit 0 forced on are passed
        // instead, so flags 0b100 becomes 0b101.
        when (kind) {
            0 -> ComposeFunctions.drawFirst(node, composer, flags or 0b1)
            1 -> ComposeFunctions.drawSecond(node, composer, flags or 0b1)
            else -> ComposeFunctions.drawThird(node, composer, flags or 0b1)
        }
    }
}
