/*
 * Eagerly built shared supplier: construction wraps a new ChainStore in a CacheHolder, and get
 * returns the holder's c field cast to ChainStore.
 */
package unnamed;

public final class SingletonProvider2 implements CacheSupplier {

    public static final SingletonProvider2 instance = new SingletonProvider2();
    public final CacheHolder provider;

    public SingletonProvider2() {
        ChainStore store = new ChainStore();
        provider = new CacheHolder(store);
    }

    @Override
    public final Object get() {
        return (ChainStore) provider.c;
    }
}
