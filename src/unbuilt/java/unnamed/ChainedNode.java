/*
 * Abstract singly linked node holding a long value; its default createNext builds a CacheRecord.
 */
package unnamed;

public abstract class ChainedNode {

    public ChainedNode next;
    public long value;

    public ChainedNode(long value) {
        this.value = value;
    }

    public ChainedNode createNext(long value) {
        return new CacheRecord(value);
    }

    public abstract void attach(ChainedNode node);
}
