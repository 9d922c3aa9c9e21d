/*
 * Describes a BooleanSettingItem node. createInitialState builds a fresh node from the fields, and
 * applyState pushes the fields into an existing one, touching semantics only when the checked
 * value flips. Equality and hashing cover all seven fields, with onClick compared by reference.
 */
package unnamed


import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class ElementFactory(
    val checked: Boolean,
    val interactionSource: MutableInteractionSource?,
    val shape: Shape?,
    val enabled: Boolean,
    val selected: Boolean,
    val border: BorderSpec,
    val onClick: Function0<*>
) : NodeElement<BooleanSettingItem>() {
    override fun createInitialState(): ElementNode {
        val clickAction = this.onClick
        val source = this.interactionSource
        val shapeSpec = this.shape
        val isEnabled = this.enabled
        val isSelected = this.selected
        val borderSpec = this.border
        val item = BooleanSettingItem(source, shapeSpec, isEnabled, isSelected, null, borderSpec, clickAction)
        // checked is stored in the node's enabled property after construction, while the
        // constructor's enabled argument gets the enabled field; the fifth argument is always
        // null.
        item.enabled = this.checked
        return item
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        // Requires the exact class, so a subclass instance never compares equal.
        if (other.javaClass == ElementFactory::class.java) {
            val that = other as ElementFactory
            if (this.checked == that.checked && this.interactionSource == that.interactionSource && this.shape == that.shape && this.enabled == that.enabled && this.selected == that.selected && this.border == that.border && this.onClick === that.onClick) {
                return true
            }
        }
        return false
    }

    override fun applyState(node: ElementNode) {
        val item = node as BooleanSettingItem
        val current = item.enabled
        val checked = this.checked
        // Semantics are invalidated only when checked changes; every other field goes to update on
        // each call.
        if (current != checked) {
            item.enabled = checked
            SemanticsInvalidator.invalidate(item)
        }
        item.update(this.interactionSource, this.shape, this.enabled, this.selected, null, this.border, this.onClick)
    }

    override fun hashCode(): Int {
        val checkedHash = this.checked.hashCode() * 31
        val source = this.interactionSource
        val sourceHash = (checkedHash + (source?.hashCode() ?: 0)) * 31
        val shapeSpec = this.shape
        // Mixes the fields in declaration order with factor 31, then adds onClick's own hash.
        // Equal elements share the same onClick, so their hashes match.
        return this.onClick.hashCode() + StringBuilders.combineHash(
            this.border.value,
            HashUtil.hashBoolean(
                HashUtil.hashBoolean(
                    (sourceHash + (shapeSpec?.hashCode() ?: 0)) * 31,
                    31,
                    this.enabled
                ), 31, this.selected
            ), 31
        )
    }
}
