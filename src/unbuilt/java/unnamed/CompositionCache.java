/*
 * A single shared cache of compositions keyed by string, created with a bound of 20. A null key
 * returns null without touching the cache.
 */
package unnamed;

public final class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();
    public final BoundedLruCache cache = new BoundedLruCache(20);

    public final LottieComposition get(String str) {
        if (str == null) {
            return null;
        }
        return (LottieComposition) cache.get(str);
    }
}
