/*
 * Holds one shared zero-length long array, created in the static initializer.
 */
package unnamed;

public abstract class EmptyLongArrays {

    public static final long[] emptyLongArray;

    static {
        new LongArrayList(0);
        emptyLongArray = new long[0];
    }
}
