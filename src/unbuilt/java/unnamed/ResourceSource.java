/*
 * Implements defaultTimestamp as a teardown. It drains the upstream releaser when one is present,
 * disconnects the callbacks, and returns 0 whatever index and stored value it is given.
 */
package unnamed;

public final class ResourceSource implements SelectClauseDefaults {
    public final ReceiptFormatterAlt upstream;
    public final SyncCallbacks callbacks;

    public ResourceSource(ReceiptFormatterAlt upstream, SyncCallbacks callbacks) {
        this.upstream = upstream;
        this.callbacks = callbacks;
    }

    @Override
    public final long defaultTimestamp(int index, long storedValue) {
        ReceiptFormatterAlt upstream = this.upstream;
        // upstream may be null and is then skipped. A non-null value is cast to ResourceReleaser
        // before drainAll is called.
        if (upstream != null) {
            ((ResourceReleaser) upstream).drainAll();
        }
        SyncCallbacks.disconnect(this.callbacks);
        return 0L;
    }
}
