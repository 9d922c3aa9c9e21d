package unnamed
import androidx.compose.ui.node.ModifierNodeElement as BaseStateHolder2


import androidx.compose.ui.Modifier
internal class ValueNodeElement(
	val value: ElementValue,
) : BaseStateHolder2<Modifier.Node>() {
	override fun create(): Modifier.Node {
		val node = ValueNode()
		node.value = value
		return node
	}

	override fun update(node: Modifier.Node) {
		(node as ValueNode).value = value
	}

	/**
	 * Compares value by identity. Identical values share a hashCode, so this stays consistent with
	 * hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ValueNodeElement) return false

		val otherValue = other.value
		return value === otherValue
	}

	override fun hashCode(): Int = value.hashCode()
}
