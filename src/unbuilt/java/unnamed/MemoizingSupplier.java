/*
 * Caches a wrapped supplier's value so that, once a call succeeds, the supplier is not called
 * again, even with callers on several threads. The first get calls the delegate while holding a
 * lock, stores the value and replaces the delegate with a shared sentinel. Later calls see the
 * sentinel through the volatile field and return the stored value without locking.
 */
package unnamed;

public final class MemoizingSupplier implements ValueProvider2 {
    public static final LoggerFactory SENTINEL = new LoggerFactory((byte) 11);
    public Object value;
    public final Object lock = new Object();
    public volatile ValueProvider2 delegate;

    public MemoizingSupplier(ValueProvider2 valueProvider2) {
        valueProvider2.getClass();
        this.delegate = valueProvider2;
    }

    @Override
    public final Object get() {
        ValueProvider2 valueProvider2 = this.delegate;
        LoggerFactory loggerFactory = SENTINEL;
        // Double-checked: the delegate is replaced by the sentinel once its value is cached.
        if (valueProvider2 != loggerFactory) {
            synchronized (this.lock) {
                if (this.delegate != loggerFactory) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    // The value is written before the volatile store of the sentinel, so a reader
                    // that sees the sentinel also sees the value.
                    this.delegate = loggerFactory;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Once the value is cached, the output shows the value instead of the supplier.
        if (obj == SENTINEL) {
            obj = Errors.concat(new StringBuilder("<supplier that returned "), this.value, ">");
        }
        return Errors.concat(sb, obj, ")");
    }
}
