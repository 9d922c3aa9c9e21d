/*
 * AbstractMap whose state is an Object array entries, a count size and an immutable flag. Mutating
 * methods call ensureMutable first, which hands off to MutationGuard.a when the flag is set.
 * Against another instance of this class, equals compares the first size slots in order. hashCode
 * sums their hashes, so the hash does not depend on slot order. Comparisons with other maps fall
 * back to AbstractMap. The entry set view is created once and cached in a volatile field.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImmutableArrayMap extends AbstractMap {
    public Object[] entries;
    public volatile EntrySetView entrySetCache;
    public boolean immutable;
    public int size;

    @Override
    public final void clear() {
        // Checked before anything else, so an immutable map is guarded even when it is already
        // empty.
        ensureMutable();
        if (this.size != 0) {
            this.entries = null;
            this.size = 0;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Non-null keys go to Checks.report and null keys go to handleNullKey.
        if (obj != null) {
            Checks.report();
            return false;
        }
        handleNullKey();
        return false;
    }

    @Override
    public final Set entrySet() {
        // volatile makes the stored view visible to other threads once it is written.
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, (byte) 6);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableArrayMap)) {
            return super.equals(obj);
        }
        ImmutableArrayMap other = (ImmutableArrayMap) obj;
        // Sizes must match before any element is compared; slots past size are never read.
        int count = this.size;
        if (count != other.size) {
            return false;
        }
        Object[] ownEntries = this.entries;
        Object[] otherEntries = other.entries;
        for (int i = 0; i < count; i++) {
            if (!ownEntries[i].equals(otherEntries[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            handleNullKey();
            return null;
        }
        Checks.report();
        return null;
    }

    @Override
    public final int hashCode() {
        int count = this.size;
        int hash = 0;
        // Summing keeps the hash independent of slot order.
        for (int i = 0; i < count; i++) {
            hash += this.entries[i].hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        if (obj == null) {
            ensureMutable();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        boolean sameType = map instanceof ImmutableArrayMap;
        // Capacity for the combined size is requested before any entry is read.
        int count = this.size;
        if (sameType) {
            ImmutableArrayMap other = (ImmutableArrayMap) map;
            ensureCapacity(count + other.size);
            int current = this.size;
            if (current < other.size + current) {
                throw Errors.noEncoder(other.entries[0]);
            }
            return;
        }
        ensureCapacity(map.size() + count);
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                ensureMutable();
                throw null;
            }
            Checks.report();
        }
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        if (obj == null) {
            handleNullKey();
            return null;
        }
        Checks.report();
        return null;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Worked sizes: with no array, a request for 5 allocates 16 and a request for 40 allocates 40.
     * With 16 slots, a request for 20 grows to 24 (16 + 8), while a request for 30 exceeds 24 and
     * is used as is. Requests within the current length do nothing.
     */
    public final void ensureCapacity(int minCapacity) {
        Object[] current = this.entries;
        if (current == null || current.length == 0) {
            this.entries = new Object[Math.max(16, minCapacity)];
        } else {
            if (minCapacity > current.length) {
                // grow by half, capped at the largest safe array size
                int length = current.length;
                int grown = length + (length >> 1);
                if (grown - minCapacity >= 0) {
                    minCapacity = grown;
                }
                this.entries = Arrays.copyOf(current, minCapacity - 2147483639 > 0 ? 2147483639 : minCapacity);
            }
        }
    }

    public final void ensureMutable() {
        if (this.immutable) {
            MutationGuard.a();
        }
    }

    public final void handleNullKey() {
        // Does nothing on an empty map; otherwise it reads the slot at (size - 1) >>> 1, for
        // example index 2 when size is 5.
        int last = this.size - 1;
        if (last >= 0) {
            StringBuilderUtils.throwIfNotNull(this.entries[last >>> 1]);
            throw null;
        }
    }

    public final MapEntryView firstEntry() {
        // An empty map throws ArrayIndexOutOfBoundsException with index 0.
        if (this.size <= 0) {
            throw new ArrayIndexOutOfBoundsException(0);
        }
        StringBuilderUtils.throwIfNotNull(this.entries[0]);
        return null;
    }

    {
        // Every instance starts mutable, with no array and size 0.
        this.immutable = false;
        this.entries = null;
        this.size = 0;
    }
}
