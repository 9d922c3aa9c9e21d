/*
 * Segment of a concurrent map whose entries are reclaimed through a ReferenceQueue. Cleanup polls
 * collected references and, for each one, locks the segment that owns its hash. It then walks that
 * bucket's chain and unlinks the entry, updating the bucket head, modCount and liveCount under the
 * lock.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ReferenceCleanupSegment extends ConcurrentSegmentCache {
    /**
     * Collected entries arrive here as KeyedNode references, and cleanUpHook relies on that cast.
     */
    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();

    public ReferenceCleanupSegment(ConcurrentLookupMap map, int threshold) {
        super(map, threshold);
    }

    /**
     * Empties the queue without unlinking anything, so entries queued at this point are no longer
     * found by cleanUpHook.
     */
    @Override
    public final void onEvictionHook() {
        while (referenceQueue.poll() != null) {
            // Drain the reference queue
        }
    }

    // Unlinks at most 16 collected entries per call
    @Override
    public final void cleanUpHook() {
        ReferenceQueue queue = this.referenceQueue;
        int attempts = 0;
        do {
            Reference reference = queue.poll();
            if (reference == null) {
                return;
            }
            KeyedNode collected = (KeyedNode) reference;
            // The owning map picks the segment, which may be a different one than this, and that
            // segment's lock is the one taken.
            ConcurrentLookupMap owner = this.owner;
            int hash = collected.getDepth();
            ConcurrentSegmentCache segment = owner.segmentFor(hash);
            segment.lock();
            try {
                AtomicReferenceArray table = segment.table;
                // The mask assumes a power-of-two table length. For example, length 16 and hash 37
                // give 37 & 15 = 5.
                int index = hash & (table.length() - 1);
                KeyedNode current = (KeyedNode) table.get(index);
                KeyedNode head = current;
                while (true) {
                    // Reaching the end of the chain means the entry is already gone, and the
                    // attempt still counts toward the limit.
                    if (current == null) {
                        break;
                    }
                    if (current == collected) {
                        segment.modCount++;
                        // The chain is rebuilt up to the collected node, and the returned node is
                        // stored as the bucket's new head.
                        KeyedNode newHead = segment.unlinkUntil(head, current);
                        int newCount = segment.liveCount - 1;
                        table.set(index, newHead);
                        segment.liveCount = newCount;
                        break;
                    }
                    current = current.getParent();
                }
            } finally {
                // Unlocking in finally releases the segment even if the walk or the unlink throws.
                segment.unlock();
            }
        } while (++attempts != 16);
    }

    @Override
    public final ConcurrentSegmentCache self() {
        return this;
    }
}
