/*
 * Produces a value on demand, chosen by kind. Kind 0 registers a data-builder provider with the
 * owner's registry and returns the builder created inside it. Kind 1 registers a positioner and
 * returns the rectangle from a kind-2 instance. Any other kind maps the origin of the owner's
 * layout state through the source's transform.
 */
package unnamed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class DeferredResult(
    @JvmField val owner: ViewAnchor,
    @JvmField val source: TransactionDataSource,
    @JvmField val kind: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        // Every kind other than 0 or 1 takes the layout branch, which returns Rect.Zero when the
        // layout is not attached.
        return when (kind.toInt()) {
            0 -> {
                // This relies on provide running the block before returning; otherwise reading
                // result throws.
                lateinit var result: DataBuilder
                owner.registry.provide("dataBuilder", owner.dataBuilderKey) {
                    result = source.createDataBuilder()
                }
                result
            }
            1 -> {
                lateinit var result: Rect
                owner.registry.provide("positioner", owner.positionerKey) {
                    // Kind 1 computes the kind 2 point inside the positioner registration.
                    result = DeferredResult(owner, source, 2).invoke() as Rect
                }
                result
            }
            else -> (owner.currentState() as LayoutCoordinates).takeIf { it.isAttached }?.let { state ->
                source.transformFor(state)
                    .transform(state.positionAt(0L))
            } ?: Rect.Zero
        }
    }
}
