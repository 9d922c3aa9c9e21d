package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * [ModifierNodeElement] keyed by the listener used as the
 * subscription identity.
 *
 * Two instances compare equal iff their `listener` is the same instance
 * (reference equality).
 *
 * [update] hands the listener to the node and, when the node is attached,
 * invokes it right away with the node's current value.
 */
private class ListenerSubscription(
    private val listener: ValueListener,
) : ModifierNodeElement<ListenerState>() {
    override fun create(): ListenerState = ListenerState(listener)

    override fun update(node: ListenerState) {
        node.listener = listener

        // A detached node is not invoked. It only receives the listener for later use.
        if (node.isAttached) {
            listener.invoke(node.value)
        }
    }

    /**
     * Reference equality means a new listener instance counts as a change and triggers update.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            (other is ListenerSubscription
                    && other.listener === listener)

    /**
     * Equal elements share one listener instance, so their hashes match.
     */
    override fun hashCode(): Int = listener.hashCode()
}
