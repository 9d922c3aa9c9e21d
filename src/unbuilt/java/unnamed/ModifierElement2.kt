/*
 * Holds the settings for an action node and applies them to it. createInitialState builds a new
 * ActionNode from the fields, and applyState pushes them onto an existing node, invalidating it
 * when text or the presence of the secondary action changes. equals and hashCode cover every
 * field, but the two lambdas are compared by reference.
 */
package unnamed

internal class ModifierElement2(
    val interactionSource: Interaction?,
    val indication: AccountSelectState?,
    val fillMaxSize: String?,
    val text: String?,
    val label: () -> Unit,
    val width: (() -> Unit)?,
    val imageDrawableId: Boolean,
    val actionTextResId: Boolean
) : j9b() {

    /**
     * The node must be an ActionNode, or the cast throws.
     */
    override fun applyState(node: d9b) {
        val ml = node as ActionNode

        ml.feedbackEnabled = actionTextResId

        if (ml.text != text) {
            ml.text = text
            invalidateNode(ml)
        }

        // Adding or removing the secondary action drops the current interactions.
        val actionChanged = (ml.secondaryAction == null) != (width == null)
        if (actionChanged) {
            ml.clearInteractions()
            invalidateNode(ml)
        }
        ml.secondaryAction = width

        // Input is switched off and on again when the node is not attached or the secondary action
        // appeared or disappeared.
        val resetInput = !ml.attached || actionChanged

        // The second argument is always null and the fourth always true; hashCode folds in the
        // same constant true.
        ml.updateCommon(interactionSource, null, imageDrawableId, true, fillMaxSize, indication, label)

        if (resetInput) {
            ml.setInputActive(false)
            ml.setInputActive(true)
        }
    }

    /**
     * Combines the fields with base 31. The factor 961 is 31 squared, so the first and last steps
     * each skip a slot.
     */
    override fun hashCode(): Int {
        var result = (interactionSource?.hashCode() ?: 0) * 961
        result = (result + imageDrawableId.hashCode()) * 31
        result = (result + true.hashCode()) * 31
        result = (result + (fillMaxSize?.hashCode() ?: 0)) * 31
        result = (result + (indication?.value?.hashCode() ?: 0)) * 31
        result = (result + label.hashCode()) * 31
        result = (result + (text?.hashCode() ?: 0)) * 31
        result = (result + (width?.hashCode() ?: 0)) * 961
        return result + actionTextResId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null) return false

        if (ModifierElement2::class.java != other.javaClass) return false

        val other2 = other as ModifierElement2

        // label and width use !==, so two separately created lambdas with the same body make the
        // elements unequal.
        if (interactionSource != other2.interactionSource
            || imageDrawableId != other2.imageDrawableId
            || fillMaxSize != other2.fillMaxSize
            || indication != other2.indication
            || label !== other2.label
            || text != other2.text
            || width !== other2.width
            || actionTextResId != other2.actionTextResId
        ) {
            return false
        }

        return true
    }

    /**
     * Passes actionTextResId and imageDrawableId in the constructor's own order, which differs
     * from this class's field order.
     */
    override fun createInitialState(): d9b = ActionNode(interactionSource, indication, text, fillMaxSize, label, width, actionTextResId, imageDrawableId)

}
