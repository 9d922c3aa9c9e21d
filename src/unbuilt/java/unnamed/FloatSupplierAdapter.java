/*
 * Adapts a ValueProvider to FloatSupplier by invoking it and converting the returned Number to a
 * float. Equality and hash code depend only on the wrapped delegate, so two adapters around equal
 * providers are equal.
 */
package unnamed;
import kotlin.Function;

public final class FloatSupplierAdapter implements FloatSupplier, DelegateHolder {
    public final ValueProvider delegate;

    public FloatSupplierAdapter(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Function getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Any object that is both a FloatSupplier and a DelegateHolder can compare equal, not only
        // another adapter of this class.
        if ((obj instanceof FloatSupplier) && (obj instanceof DelegateHolder)) {
            Function other = ((DelegateHolder) obj).getDelegate();
            z = false;
            if (this.delegate.equals(other)) {
                z = true;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final float invoke() {
        // The cast throws ClassCastException if the delegate returns something other than a
        // Number.
        return ((Number) this.delegate.invoke()).floatValue();
    }
}
