/*
 * Computes a value on the first get and caches it, using double-checked locking so concurrent
 * callers run the initializer once; later gets read the cached value without locking.
 */
package unnamed;

public final class SafeLazy implements nag {
    /**
     * A private sentinel, so a null result can still be cached as a real value.
     */
    public static final Object UNINITIALIZED_VALUE = new Object();
    /**
     * Volatile so a value written under the lock is seen by threads that skip the lock.
     */
    public volatile Object cachedValue = UNINITIALIZED_VALUE;
    public volatile nag initializer;

    public SafeLazy(nag valueProvider) {
        this.initializer = valueProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.cachedValue;
        Object obj2 = UNINITIALIZED_VALUE;
        if (obj == obj2) {
            // Double-checked: only one thread runs the initializer
            synchronized (this) {
                obj = this.cachedValue;
                if (obj == obj2) {
                    obj = this.initializer.get();
                    this.cachedValue = obj;
                    // Drops the initializer after use so it and whatever it holds can be
                    // collected.
                    this.initializer = null;
                }
            }
        }
        return obj;
    }
}
