/*
 * INSTANCE builds an AssetCache when the class loads and wraps it in a ValueHolder; get returns
 * the holder's value cast back to AssetCache.
 */
package unnamed;

/**
 * Singleton holder for a shared asset cache instance.
 */
public final class AssetCacheHolder implements ValueProvider2 {
    public static final AssetCacheHolder INSTANCE = new AssetCacheHolder();
    public final ValueHolder lazyCache;

    public AssetCacheHolder() {
        AssetCache assetCache = new AssetCache();
        this.lazyCache = new ValueHolder(assetCache);
    }

    @Override
    public final Object get() {
        return (AssetCache) this.lazyCache.value;
    }
}
