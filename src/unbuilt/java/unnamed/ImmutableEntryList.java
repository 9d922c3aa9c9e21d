/*
 * Read-only list view over one half of an array that interleaves keys and values, with each pair
 * stored side by side.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableEntryList extends ImmutableListBase {
    public final transient Object[] entries;
    public final transient boolean valueOffset;
    public final transient int count;

    public ImmutableEntryList(Object[] keysOrValues, int valueOffset, int count) {
        super((byte) 1);
        this.entries = keysOrValues;
        this.valueOffset = valueOffset != 0;
        this.count = count;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.count);
        // Element i sits at index 2i, plus one when valueOffset is set; with valueOffset true,
        // index 2 reads entries[5].
        Object entry = entries[index + index + (valueOffset ? 1 : 0)];
        Objects.requireNonNull(entry);
        return entry;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
