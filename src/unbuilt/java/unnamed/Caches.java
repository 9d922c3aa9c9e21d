/*
 * Holds two shared pools, an ObjectPool and an IntArrayListPool, each built with 1000.
 */
package unnamed;

public abstract class Caches {

    public static final ObjectPool SMALL_CACHE;
    public static final IntArrayListPool LARGE_CACHE;

    static {
        SMALL_CACHE = new ObjectPool(1000);
        LARGE_CACHE = new IntArrayListPool(1000);
    }
}
