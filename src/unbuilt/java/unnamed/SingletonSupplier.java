/*
 * Supplier shared through INSTANCE; each get returns the CachedValue held by a ValueHolder built
 * once per instance.
 */
package unnamed;

public final class SingletonSupplier implements ValueProvider2 {
    public final ValueHolder lazy = new ValueHolder(new CachedValue());
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    @Override // unnamed.ValueProvider2
    public final CachedValue get() {
        return (CachedValue) this.lazy.value;
    }
}
