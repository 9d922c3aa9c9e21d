/*
 * Creates one SharedStore per process on first request, using double-checked locking.
 */
package unnamed;

public final class SharedStore extends MarginMath {
    /**
     * volatile makes the instance written inside the lock visible to threads that take the
     * unlocked fast path.
     */
    public static volatile SharedStore instance;
    public final CacheStore cache = new CacheStore();
    public static final SharedConfigType DEFAULT_CONFIG = new SharedConfigType((byte) 0);
    public static SharedStore getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SharedStore.class) {
            // The second null check stops two threads that both saw null outside the lock from
            // creating two instances.
            if (instance == null) {
                instance = new SharedStore();
            }
        }
        return instance;
    }
}
