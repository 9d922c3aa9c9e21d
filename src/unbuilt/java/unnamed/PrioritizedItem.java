/*
 * Pairs a payload with a short priority and an enabled flag, and orders items by ascending
 * priority alone.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final boolean enabled;
    public final short priority;
    public final PriorityPayload value;

    public PrioritizedItem(int i, PriorityPayload payload, boolean z) {
        this.priority = (short) i;
        this.value = payload;
        this.enabled = z;
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedItem prioritizedItem = (PrioritizedItem) obj;
        // Short operands keep the difference from overflowing, and equal priorities compare as 0
        // whatever the payload or flag.
        return this.priority - prioritizedItem.priority;
    }
}
