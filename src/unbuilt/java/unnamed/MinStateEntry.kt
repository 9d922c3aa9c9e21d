/*
 * A node element that keeps its MinStateNode in min size mode and marked valid.
 */
package unnamed

private class MinStateEntry : NodeElement<MinStateNode>() {

    override fun createInitialState(): MinStateNode = MinStateNode(0).also {
        it.sizeMode = SizeMode.Min
        it.valid = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // No fields are compared, so any two instances are equal. The constant hashCode matches
        // this.
        if (other !is MinStateEntry) return false
        return SizeMode.Min == SizeMode.Min
    }

    override fun applyState(node: MinStateNode) {
        node.sizeMode = SizeMode.Min
        node.valid = true
    }

    override fun hashCode(): Int {
        var result = SizeMode.Min.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
