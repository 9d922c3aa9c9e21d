/*
 * Table of SlotValue entries keyed by long, with insert at an index, removal, lookup and clearing.
 */
package unnamed;

public interface SlotTable {
    void clear();

    boolean contains(long key);

    boolean insert(long key, SlotValue value, int index);

    boolean isEmpty(long key);

    boolean remove(long key, SlotValue value);
}
