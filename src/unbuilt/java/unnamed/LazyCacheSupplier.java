/*
 * Singleton supplier whose get returns the CacheStore held by a CacheHolder, which is created
 * along with the instance.
 */
package unnamed;

public final class LazyCacheSupplier implements CacheSupplier {
    public static final LazyCacheSupplier INSTANCE = new LazyCacheSupplier();
    public final CacheHolder holder = new CacheHolder(new CacheStore());

    @Override
    public final Object get() {
        // The held value is cast back to CacheStore; any other stored type would throw
        // ClassCastException.
        return (CacheStore) this.holder.value;
    }

    public LazyCacheSupplier() {
    }
}
