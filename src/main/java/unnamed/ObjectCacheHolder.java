/*
 * Holds one shared LRU cache limited to sixteen entries.
 */
package unnamed;

import android.util.LruCache;

public abstract class ObjectCacheHolder {
    public static final LruCache cache = new LruCache(16);
}
