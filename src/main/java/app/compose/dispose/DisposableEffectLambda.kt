/*
 * Builds the result a Compose DisposableEffect returns for a TreeNode, choosing one of three
 * result variants by kind, and tears down a node subtree recursively through disposeTree.
 */
package app.compose.dispose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Lambda
import v4.TreeNode

class DisposableEffectLambda(
    private val node: TreeNode,
    private val kind: Int
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = createResult(scope)

    /**
     * Only kind 1 does work beyond building the result. Kind 0 maps to variant 0, and every other
     * kind maps to variant 2.
     */
    fun createResult(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> NodeDisposeResult(node, 0)
        1 -> {
            // Registers the node with its parent before the effect is disposed
            node.parent?.children?.put(node.key, node)
            NodeDisposeResult(node, 1)
        }
        else -> NodeDisposeResult(node, 2)
    }

    companion object {
        /**
         * The node goes to ComposeFunctions.disposeNode before its children, and children are
         * handled depth first. This node's map is cleared only after the loop, so no entry is
         * removed while its values are being iterated.
         */
        fun disposeTree(node: TreeNode) {
            ComposeFunctions.disposeNode(node)
            val children = node.children
            for (entry in children.values) {
                disposeTree(entry)
            }
            children.clear()
        }
    }
}
