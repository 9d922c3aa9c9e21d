/*
 * Supplies a lazily computed value for the default scope only. matches accepts just
 * DefaultScope.KEY, and current checks MiscHelpers.bufferPool against that key before reading the
 * delegate's lazy value; delegate must be set before either call.
 */
package unnamed;

public final class LazyStateHolder extends ScopedValueProvider {
    public LazyValueHolder delegate;

    @Override // unnamed.ScopedValueProvider
    public final boolean matches(ScopeKey proposed) {
        LazyValueHolder holder = this.delegate;
        holder.getClass();
        return proposed == DefaultScope.KEY;
    }

    @Override // unnamed.ScopedValueProvider
    public final Object current() {
        LazyValueHolder holder = this.delegate;
        holder.getClass();
        ScopeKey check = DefaultScope.KEY;
        if (MiscHelpers.bufferPool != check) {
            DebugLog.fail("Check failed.");
        }
        return holder.value.getValue();
    }
}
