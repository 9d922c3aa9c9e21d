/*
 * Wraps a supplier and caches the first value it returns, so later calls get the stored value
 * without calling the delegate again. Double-checked locking on a private lock guards that first
 * computation, and the volatile flag makes the cached value visible to other threads once it is
 * set. If the delegate throws, nothing is cached and the next call tries again.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.io.Serializable;

public final class MemoizedSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public transient Object value;
    public transient volatile boolean initialized;
    public final transient Object lock = new Object();

    public MemoizedSupplier(Supplier delegate) {
        // A null delegate fails here with a NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object computed = this.delegate.get();
                    this.value = computed;
                    this.initialized = true;
                    return computed;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Before the first value is computed, the string shows the delegate; afterwards it shows
        // the cached value.
        Object description = this.delegate;
        if (this.initialized) {
            StringBuilder sb = new StringBuilder("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
            description = sb.toString();
        }
        return Errors.join(new StringBuilder("Suppliers.memoize("), description, ")");
    }
}
