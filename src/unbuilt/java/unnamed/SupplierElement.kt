/*
 * Compose modifier element that builds a PaddedBoxNode from the supplier and, on update, puts the
 * new supplier into the node's onTap. Equality is supplier reference identity, so a fresh lambda
 * instance makes elements unequal.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
internal class SupplierElement(val supplier: () -> Any?) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node { return PaddedBoxNode(this.supplier) }
    override fun update(paddedBoxNode: Modifier.Node) { (paddedBoxNode as PaddedBoxNode).onTap = this.supplier }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupplierElement) return false
        val otherSupplier = other.supplier
        return this.supplier === otherSupplier}
    override fun hashCode(): Int { return this.supplier.hashCode() }

}
