/*
 * Implements SlotStore with two flags, a validity flag that starts true, and a ScopeCache. The a
 * method walks the occupied slots of the cache's grouped table, stepping into ArrayMapSnapshot
 * values, and then clears the cache.
 */
package unnamed;

public final class SlotMapVisitor implements SlotStore {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean valid = true;
    public final ScopeCache map = new ScopeCache();

    public final void a() {
        ScopeCache cache = this.map;
        Object[] values = cache.values;
        long[] metadata = cache.metadata;
        // lastGroup is metadata.length - 2. With fewer than two words the walk is skipped and the
        // cache is only cleared.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups whose eight control bytes are all empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Before lastGroup, group - lastGroup is negative, so its complement is
                    // non-negative and the shift by 31 gives 0, meaning 8 slots. At lastGroup the
                    // complement of 0 is -1, the shift gives 1, and 7 slots are read.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 has its high bit clear, which marks a full
                        // slot. The slot's value sits at index group*8 + slot.
                        if ((0xffL & word) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ArrayMapSnapshot) {
                                ArrayMapSnapshot snapshot = (ArrayMapSnapshot) value;
                                Object[] content = snapshot.content;
                                int size = snapshot.size;
                                for (int index = 0; index < size; index++) {
                                    Object element = content[index];
                                }
                            }
                        }
                        // Shifting by 8 brings the next slot's control byte into the low bits.
                        word >>= 8;
                    }
                    // Only the last group reads fewer than 8 slots, so a short count ends the walk
                    // there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        cache.clear();
    }
}
