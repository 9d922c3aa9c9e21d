/*
 * Shared supplier that creates one PrimaryStore at construction and keeps it in a CacheHolder. get
 * returns the holder's value.
 */
package unnamed;

public final class PrimaryStoreSupplier implements CacheSupplier {
    public static final PrimaryStoreSupplier INSTANCE = new PrimaryStoreSupplier();
    public final CacheHolder holder;

    public PrimaryStoreSupplier() {
        PrimaryStore store = new PrimaryStore();
        holder = new CacheHolder(store);
    }

    @Override
    public final Object get() {
        return (PrimaryStore) holder.value;
    }
}
