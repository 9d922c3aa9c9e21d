/*
 * Modifier element that creates or updates a TransformerNode holding the given block. Both create
 * and update reset the node's previousValue to the same starting value. Elements compare equal
 * only when they hold the identical block instance.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

import kotlin.jvm.functions.Function1

private class TransformFactory2<R>(
    val block: Function1<Any?, R>
) : ModifierNodeElement<TransformerNode<R>>() {

    override fun create(): TransformerNode<R> {
        val node = TransformerNode<R>()
        node.block = block
        // Int.MIN_VALUE in both 32-bit halves
        node.previousValue = -9223372034707292160L
        return node
    }

    override fun update(node: TransformerNode<R>) {
        node.block = block
        node.previousValue = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformFactory2<*>) return false

        // This is a reference check, so two distinct lambdas are never equal, even with identical
        // code.
        if (block !== other.block) return false
        return true
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
