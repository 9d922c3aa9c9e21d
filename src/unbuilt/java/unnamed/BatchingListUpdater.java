/*
 * Buffers list change notifications and passes them on to the MultiTypeHolder, merging item-range
 * changes that touch or overlap. One pending event lives in the lastEvent fields. Its type byte is
 * 0 for none, 1 for insert, 2 for remove and 3 for change. Any event that cannot merge flushes the
 * pending one first, so the target receives notifications in order. The last pending event is
 * delivered only when flush is called, so a batch has to end with flush.
 */
package unnamed;

public final class BatchingListUpdater {
    public final MultiTypeHolder target;
    public byte lastEventType = 0;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;
    public Object lastEventPayload = null;

    public BatchingListUpdater(MultiTypeHolder multiTypeHolder) {
        this.target = multiTypeHolder;
    }

    public final void flush() {
        byte type = this.lastEventType;
        if (type == 0) {
            return;
        }
        MultiTypeHolder multiTypeHolder = this.target;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    ((androidx.recyclerview.widget.e) multiTypeHolder.value).notifyItemRangeChanged(this.lastEventPosition, this.lastEventCount, this.lastEventPayload);
                }
            } else {
                multiTypeHolder.notifyRemoved(this.lastEventPosition, this.lastEventCount);
            }
        } else {
            multiTypeHolder.notifyInserted(this.lastEventPosition, this.lastEventCount);
        }
        // Clearing the payload drops the reference kept for the delivered event. Position and
        // count stay stale, but nothing reads them while the type is 0.
        this.lastEventPayload = null;
        this.lastEventType = (byte) 0;
    }

    public final void onChanged(int position, int count, Object payload) {
        // Merge with the pending change when the ranges touch and the payload is the same.
        if (this.lastEventType == 3) {
            int lastStart = this.lastEventPosition;
            int lastEnd = this.lastEventCount + lastStart;
            // For example, a pending change at position 5 with count 3 covers up to 8. A new
            // change at 8 with count 2 touches it, and the merge gives position 5 and count 5.
            // Payloads are compared by identity, not equals.
            if (position <= lastEnd && position + count >= lastStart && this.lastEventPayload == payload) {
                this.lastEventPosition = Math.min(position, lastStart);
                this.lastEventCount = Math.max(lastEnd, position + count) - this.lastEventPosition;
                return;
            }
        }
        flush();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventPayload = payload;
        this.lastEventType = (byte) 3;
    }

    /**
     * Moves are never merged. The pending event is flushed first, so the target sees it before the
     * move.
     */
    public final void onMoved(int fromPosition, int toPosition) {
        flush();
        ((androidx.recyclerview.widget.e) this.target.value).notifyItemMoved(fromPosition, toPosition);
    }
}
