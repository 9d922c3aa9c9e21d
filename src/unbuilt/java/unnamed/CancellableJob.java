/*
 * Cancel handler whose onCancel forwards to the cancel method of the EventListener3 passed to the
 * constructor.
 */
package unnamed;

public final class CancellableJob extends CancelHandler {

    public final EventListener3 source;

    public CancellableJob(EventListener3 eventListener3) {
        this.source = eventListener3;
    }

    @Override // unnamed.CancelHandler
    public final void onCancel() {
        this.source.cancel();
    }
}
