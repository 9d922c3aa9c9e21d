/*
 * Wraps an ElementValue in a Modifier element that creates a ValueNode holding it and assigns it
 * to the existing node on update. Two elements are equal only when they hold the very same value
 * instance.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
internal class ValueNodeElement(
	val value: ElementValue,
) : ModifierNodeElement<Modifier.Node>() {
	override fun create(): Modifier.Node {
		val node = ValueNode()
		node.value = value
		return node
	}

	override fun update(node: Modifier.Node) {
		(node as ValueNode).value = value
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ValueNodeElement) return false

		val otherValue = other.value
		return value === otherValue
	}

	override fun hashCode(): Int = value.hashCode()
}
