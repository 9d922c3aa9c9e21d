/*
 * Computes a value on demand. get returns the stored value, but while the value is still UNSET it
 * runs the initializer, stores the result and drops the initializer.
 */
package unnamed;

public final class SynchronizedLazy2 implements ValueProvider {
    public static final Object UNSET = new Object();
    public volatile Initializer initializer;
    public volatile Object value;

    @Override
    public final Object get() {
        Object value = this.value;
        if (value == UNSET) {
            Initializer fn = this.initializer;
            // With no initializer, the field is read again, and it may still hold UNSET.
            if (fn == null) {
                return this.value;
            } else {
                Object newValue = fn.get();
                this.value = newValue;
                this.initializer = null;
                return newValue;
            }
        }
        return value;
    }
}
