/*
 * An array-backed random-access list. The items live in the first size slots of elements, and any
 * slots after that are spare capacity. Each mutator first calls ensureMutable, then checks the
 * index, shifts slots with System.arraycopy and increments modCount. A shared EMPTY instance is
 * flagged as not mutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectList extends AbstractListBase implements RandomAccess {
    /**
     * The static block below sets the mutable flag of EMPTY to false right after it is created,
     * and the ensureMutable calls in the mutators read that flag.
     */
    public static final ObjectList EMPTY = new ObjectList(0, new Object[0]);
    public Object[] elements;
    public int size;

    static {
        EMPTY.mutable = false;
    }

    /**
     * The array is stored as given, not copied, so the caller must not keep writing to it. n is
     * the count of live items and must not exceed the array length.
     */
    public ObjectList(int n, Object[] objectArray) {
        this.elements = objectArray;
        this.size = n;
    }

    @Override
    public final void add(int n, Object object) {
        this.ensureMutable();
        // Insertion accepts n == size, which appends, but rejects any index past the end or below
        // zero.
        if (n < 0 || n > this.size) {
            StringBuilder builder = Helpers.buildIntSegments(n, "Index:", ", Size:");
            ErrorLogger.throwIndexError(this.size, builder);
            return;
        }
        int n2 = this.size;
        Object[] objectArray = this.elements;
        // Spare room: the tail [n, size) moves right one slot in place. Example: size 3, length 5,
        // insert at 1 copies 2 items from slots 1-2 into slots 2-3, then slot 1 is written.
        if (n2 < objectArray.length) {
            System.arraycopy(objectArray, n, objectArray, n + 1, n2 - n);
        } else {
            // Full array: a larger array is allocated with growCapacity. The head [0, n) and the
            // tail are copied around the gap at n, and the new array replaces elements.
            objectArray = new Object[StringUtils2.growCapacity(n2, 3, 2, 1)];
            System.arraycopy(this.elements, 0, objectArray, 0, n);
            System.arraycopy(this.elements, n, objectArray, n + 1, this.size - n);
            this.elements = objectArray;
        }
        this.elements[n] = object;
        ++this.size;
        this.modCount++;
    }

    public final void checkIndex(int n) {
        if (n < 0 || n >= this.size) {
            StringBuilder builder = Helpers.buildIntSegments(n, "Index:", ", Size:");
            ErrorLogger.throwIndexError(this.size, builder);
        }
    }

    @Override
    public final MessageList withCapacity(int n) {
        // Returns a new list with the same items, backed by a fresh array of length n. A capacity
        // smaller than size goes to Unreachable.fail instead.
        if (n >= this.size) {
            Object[] objectArray = Arrays.copyOf(this.elements, n);
            return new ObjectList(this.size, objectArray);
        }
        Unreachable.fail();
        return null;
    }

    @Override
    public final Object get(int n) {
        this.checkIndex(n);
        return this.elements[n];
    }

    @Override
    public final Object remove(int n) {
        this.ensureMutable();
        this.checkIndex(n);
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        int n2 = this.size;
        // Removing the last item needs no shift. Otherwise the later items move left one slot.
        // Example: size 4, remove index 1 copies 2 items from slots 2-3 into slots 1-2.
        if (n < n2 - 1) {
            System.arraycopy(objectArray, n + 1, objectArray, n, n2 - n - 1);
        }
        --this.size;
        this.modCount++;
        return object;
    }

    @Override
    public final Object set(int n, Object object) {
        this.ensureMutable();
        this.checkIndex(n);
        Object[] objectArray = this.elements;
        Object object2 = objectArray[n];
        objectArray[n] = object;
        this.modCount++;
        return object2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object object) {
        this.ensureMutable();
        int n = this.size;
        Object[] objectArray = this.elements;
        // Growth to n*3/2+1. Example: a full array of length 4 grows to 7, and a full array of
        // length 0, such as a copy of EMPTY's, grows to 1, so there is always room afterwards.
        if (n == objectArray.length) {
            this.elements = objectArray = Arrays.copyOf(objectArray, n * 3 / 2 + 1);
        }
        // elements is read again here because the line above may have replaced the array.
        objectArray = this.elements;
        n = this.size;
        this.size = n + 1;
        objectArray[n] = object;
        this.modCount++;
        return true;
    }
}
