/*
 * A modifier element that holds a value and a weight. create builds a WeightedNode with both, and
 * update copies them onto an existing node. equals and hashCode both use weight and value.
 */
package unnamed

internal class WeightedElement(val value: Any?, val weight: Float) : ModifierElementBase() {

    override fun create(): ModifierNodeBase {
        val node = WeightedNode()
        node.weight = weight
        node.value = value
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (other is WeightedElement) {
            if (other.weight == weight && other.value == value) {
                return true
            }
        }
        return false
    }

    override fun update(node: ModifierNodeBase) {
        val weightedNode = node as WeightedNode
        weightedNode.weight = weight
        weightedNode.value = value
    }

    override fun hashCode(): Int {
        // Example: the hash is 31 times the weight's hash plus the value's hash, and a null value
        // adds 0.
        val result = weight.hashCode() * 31
        val value = this.value
        return result + (value?.hashCode() ?: 0)
    }
}
