/*
 * Element that creates a ModifierNode2 and, on update, writes its two callbacks and factory into
 * an existing node. The same update resets elevation, zoom and corner radius to NaN, center to a
 * fixed packed constant, and clipping and enabled to true. update snapshots the node's previous
 * settings first. It then recreates the magnifier only if one exists and a setting it cannot take
 * in place has changed, and calls updateMagnifier at the end either way. equals is by identity, so
 * separate instances never compare equal. hashCode mixes the callbacks, the factory and the fixed
 * values.
 */
package unnamed

import android.view.View

internal class ModifierNodeElement(
    public val onEnter: (Any?) -> Any?,
    public val onExit: (Any?) -> Any?,
    public val spec: MagnifierFactory
) : NodeElement<ModifierNode2>() {

    public override fun create(): ModifierNode2 {
        return ModifierNode2(onEnter, onExit, spec)
    }

    public override fun update(node: ModifierNode2) {
        // These snapshots must precede the assignments below, or the change check would compare
        // the new values with themselves.
        val previousElevation: Float = node.elevation
        val previousCenter: Long = node.center
        val previousZoom: Float = node.zoom
        val previousClippingEnabled: Boolean = node.clippingEnabled
        val previousCornerRadius: Float = node.cornerRadius
        val previousEnabled: Boolean = node.enabled
        val previousApi = node.magnifierFactory
        val previousAnchorView = node.anchorView
        val previousDensity = node.density
        node.positionProvider = onEnter
        node.elevation = Float.NaN
        node.clippingEnabled = true
        node.center = 9205357640488583168L
        node.zoom = Float.NaN
        node.cornerRadius = Float.NaN
        node.enabled = true
        node.onSizeChanged = onExit
        node.magnifierFactory = spec
        // The current anchor view and density are compared with the snapshots to detect a move to
        // another view or density.
        val anchorView: View = BinaryUtils.requireView(node)
        val isLayoutDirectionChanged = NodeLookup.requireLayoutNode(node).density
        val magnifier = node.animation

        // Recreate the magnifier when a property it cannot pick up in place has changed.
        if (magnifier != null) {
            // With elevation fixed at NaN, the first clause holds only when the old elevation was
            // a number and the factory cannot update elevation. For example, an old elevation of
            // 4.0 with canUpdateElevation false forces recreation.
            if ((!Float.NaN.isNaN() || !previousElevation.isNaN()) &&
                Float.NaN != previousElevation && !spec.canUpdateElevation() ||
                9205357640488583168L != previousCenter ||
                !DpCompare.areEqual(Float.NaN, previousZoom) ||
                !DpCompare.areEqual(Float.NaN, previousCornerRadius) ||
                true != previousClippingEnabled ||
                true != previousEnabled ||
                spec != previousApi ||
                anchorView != previousAnchorView ||
                isLayoutDirectionChanged != previousDensity
            ) {
                node.createMagnifier()
            }
        }
        // Runs on every update, after any recreation.
        node.updateMagnifier()
    }

    public override fun equals(other: Any?): Boolean {
        return this === other
    }

    public override fun hashCode(): Int {
        var result = onEnter.hashCode()
        result = result * 31 + 0
        result = result * 31 + Float.NaN.hashCode()
        result = result * 31 + true.hashCode()
        result = result * 31 + 9205357640488583168L.hashCode()
        result = result * 31 + Float.NaN.hashCode()
        result = result * 31 + Float.NaN.hashCode()
        result = result * 31 + true.hashCode()
        result = result * 31 + onExit.hashCode()
        result = result * 31 + spec.hashCode()
        return result
    }
}
