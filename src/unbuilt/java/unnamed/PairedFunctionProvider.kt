/*
 * Compose modifier element whose node is a VcState, with the two optional callbacks copied into it
 * at creation and again on each update. Equality uses callback identity, so a new lambda instance
 * counts as a change and leads Compose to call update.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
/**
 * Element that creates and updates a [VcState] node holding two callbacks.
 */
internal class PairedFunctionProvider(
    val onEnter: Function1<Any?, Unit>?,
    val onExit: Function1<Any?, Unit>?
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node = VcState().apply {
        this.onEnter = this@PairedFunctionProvider.onEnter
        this.onExit = this@PairedFunctionProvider.onExit
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairedFunctionProvider) return false
        // Reference comparison: two equal-behaving but distinct lambdas are unequal.
        if (this.onEnter !== other.onEnter) return false
        return onExit === other.onExit
    }

    override fun update(node: Modifier.Node) {
        // Throws ClassCastException for any node not made by create, which always makes a VcState.
        node as VcState;
        node.onEnter = this.onEnter
        node.onExit = this.onExit
    }

    override fun hashCode(): Int {
        val enter = this.onEnter
        // Null callbacks hash as 0, so the hash is 31 × hash(onEnter) + hash(onExit).
        val result = (enter?.hashCode() ?: 0) * 31
        val exit = this.onExit
        return result + (exit?.hashCode() ?: 0)
    }
}
