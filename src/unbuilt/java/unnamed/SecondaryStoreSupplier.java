/*
 * Shared supplier that creates one SecondaryStore at construction and keeps it in a CacheHolder.
 * get returns the holder's value.
 */
package unnamed;

public final class SecondaryStoreSupplier implements CacheSupplier {
    public static final SecondaryStoreSupplier INSTANCE = new SecondaryStoreSupplier();
    public final CacheHolder holder;

    public SecondaryStoreSupplier() {
        SecondaryStore store = new SecondaryStore();
        holder = new CacheHolder(store);
    }

    @Override
    public final Object get() {
        return (SecondaryStore) holder.value;
    }
}
