/*
 * List iterator over either an array slice or a single item, and kind picks the mode. Kind 0 reads
 * from the array at the cursor. Kind 1 returns the same item for its single position. Index, size,
 * hasNext and hasPrevious come from ListIteratorBase. Each step checks them first and calls
 * ErrorLogger.throwNoSuchElement when the cursor is at the matching end.
 */
package unnamed;

public final class ArrayOrSingleIterator extends ListIteratorBase {

    public final byte kind;
    public final Object source;

    public ArrayOrSingleIterator(Object[] array, int index, int size) {
        super(index, size, (byte) 0);
        this.kind = 0;
        this.source = array;
    }

    public ArrayOrSingleIterator(int index, Object item) {
        // Size is fixed at 1, so the item has one position.
        super(index, 1, (byte) 0);
        this.kind = 1;
        this.source = item;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                Object result = null;
                if (this.hasNext()) {
                    Object[] array = (Object[]) this.source;
                    // Post-increment reads array[index] and then advances. With index 2, next
                    // returns array[2] and leaves index 3, and a following previous pre-decrements
                    // back to 2 and returns array[2] again.
                    result = array[this.index++];
                } else {
                    ErrorLogger.throwNoSuchElement();
                }

                return result;
            }
            default: {
                Object result = null;
                if (this.hasNext()) {
                    // Only the cursor moves; the returned item is the same in both directions.
                    ++this.index;
                    result = this.source;
                } else {
                    ErrorLogger.throwNoSuchElement();
                }

                return result;
            }
        }
    }

    @Override
    public final Object previous() {
        switch (kind) {
            case 0: {
                Object result = null;
                if (this.hasPrevious()) {
                    Object[] array = (Object[]) this.source;
                    // Pre-decrement mirrors next's post-increment, so previous returns the element
                    // that the last next returned.
                    result = array[--this.index];
                } else {
                    ErrorLogger.throwNoSuchElement();
                }

                return result;
            }
            default: {
                Object result = null;
                if (this.hasPrevious()) {
                    --this.index;
                    result = this.source;
                } else {
                    ErrorLogger.throwNoSuchElement();
                }

                return result;
            }
        }
    }
}
