/*
 * Coalesces invalidation requests for a layout node. The first scheduleInvalidation call queues a
 * callback bound to invalidateNodes on the owning view's queue and sets invalidated; later calls
 * do nothing while that flag stays set.
 */
package unnamed;

public final class NodeInvalidator {

    public boolean invalidated;
    public final Node2 host;
    public final AndroidComposeView scheduler;
    public final NullableCallback pendingNodes;
    public final NullableCallback pendingLayouts;
    public NodeInvalidator(Node2 layoutNode, AndroidComposeView androidComposeView) {
        this.host = layoutNode;
        this.scheduler = androidComposeView;
        NullableCallback nullableCallback = EmptyMap.EMPTY;
        this.pendingNodes = new NullableCallback();
        this.pendingLayouts = new NullableCallback();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidated) {
            DispatchFunction7 dispatchFunction7 = new DispatchFunction7(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 18);
            ViewRegistry viewRegistry = this.scheduler.queue;
            // The callback is added only if the queue does not already report containing it.
            if (!viewRegistry.contains(dispatchFunction7)) {
                viewRegistry.add(dispatchFunction7);
            }
            this.invalidated = true;
        }
    }
}
