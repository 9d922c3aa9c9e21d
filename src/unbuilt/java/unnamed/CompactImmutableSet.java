/*
 * An immutable set that keeps its elements in insertion order in elements and also in an
 * open-addressed hash table. contains probes only the table. Iteration, copying and the list view
 * use only the first size entries of elements. The hash code is given at construction and never
 * recomputed, so it must already match the elements.
 */
package unnamed;

import java.util.Iterator;

public final class CompactImmutableSet extends ImmutableCollection {
    public final transient int mask;
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int size;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty set uses zero-length arrays, so contains returns false at once, before any
     * hashing.
     */
    public static final CompactImmutableSet EMPTY = new CompactImmutableSet(0, 0, 0, CompactImmutableSet.EMPTY_ARRAY, CompactImmutableSet.EMPTY_ARRAY);

    public CompactImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int copyIntoArray(Object[] output) {
        Object[] source = this.elements;
        int count = this.size;
        // Copies the first size elements to the front of output, which must hold at least that
        // many, and returns the count. Slots past size in elements are never read.
        System.arraycopy(source, 0, output, 0, count);
        return count;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final UnmodifiableIterator listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object object) {
        // Null is rejected before hashing, because the table cannot hold null: a null slot marks
        // the end of a probe.
        if (object == null) {
            return false;
        }
        Object[] slots = this.table;
        if (slots.length != 0) {
            // open addressing: probe consecutive slots until a match or an empty slot
            int index = HashDigest.g(object.hashCode());
            while (true) {
                int tableMask = this.mask;
                int slot = index & tableMask;
                Object candidate = slots[slot];
                // An empty slot means the object is absent. The loop ends on a miss only if the
                // table keeps at least one null slot.
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(object)) {
                    return true;
                }
                // Moves to the next slot. The mask on the next pass wraps it, so with mask 7, slot
                // 7 goes on to 8 & 7 = 0.
                index = slot + 1;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ImmutableList createAsList() {
        // The list view is built from elements and size, so it follows insertion order, not table
        // order.
        Object[] source = this.elements;
        return ImmutableList.r(this.size, source);
    }
}
