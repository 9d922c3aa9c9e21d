/*
 * ValueConverter that forwards transform and matches to delegate but answers getInitial and
 * getFallback from its own fixed fields, so only those two values differ from the wrapped
 * converter.
 */
package unnamed;

public final class DelegatingConverter implements ValueConverter {
    public final ValueConverter delegate;
    public final Object fallback;
    public final Object initial;


    /**
     * Parameter order is initial then fallback, the reverse of the field declarations.
     */
    public DelegatingConverter(ValueConverter delegate, Object initial, Object fallback) {
        this.delegate = delegate;
        this.initial = initial;
        this.fallback = fallback;
    }

    @Override
    public final VectorValue transform(VectorValue incoming, ConversionSpec spec) {
        return delegate.transform(incoming, spec);
    }

    @Override
    public final Object getInitial() {
        return initial;
    }

    @Override
    public final boolean matches(Object a, Object b) {
        return delegate.matches(a, b);
    }

    @Override
    public final Object getFallback() {
        return fallback;
    }
}
