/*
 * Runs as a task that resolves an index from an account snapshot and hands it to a consumer. Kind
 * 0 calls accept, and every other kind calls reject.
 */
package unnamed;

public final class IndexConsumerTask implements Runnable {

    public final Consumer2 consumer;
    public final byte kind;
    public final AccountSnapshot snapshot;

    public IndexConsumerTask(Consumer2 consumer, IndexResolver indexResolver, AccountSnapshot accountSnapshot, byte type) {
        this.kind = type;
        this.consumer = consumer;
        this.snapshot = accountSnapshot;
    }

    @Override
    public final void run() {
        // The index is resolved when run executes, not at construction, so it reflects the
        // snapshot at that moment.
        switch (this.kind) {
            case 0:
                int index = IndexResolver.resolveIndex(this.snapshot);
                this.consumer.accept(index);
                return;
            default:
                int errorIndex = IndexResolver.resolveIndex(this.snapshot);
                this.consumer.reject(errorIndex);
                return;
        }
    }
}
