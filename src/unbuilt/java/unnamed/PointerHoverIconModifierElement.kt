package unnamed

/**
 * Modifier element that creates and updates the node which sets the pointer icon while the
 * pointer hovers over it.
 */
public data class PointerHoverIconModifierElement(
    val icon: qy,
) : j9b<jrf>() {

    override fun e(): jrf =
        jrf(
            icon,
            null
        )

    /**
     * The node is updated only when the icon changes, and it is refreshed only while t3 is set.
     */
    override fun h(node: jrf) {
        if (node.s3 != icon) {
            node.s3 = icon
            if (node.t3) {
                node.X0()
            }
        }
    }

    /**
     * Equal icons give equal hashes. The false term adds the same constant to every hash.
     */
    override fun hashCode(): Int = icon.hashCode() * 31 + false.hashCode()

    override fun toString(): String = "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
