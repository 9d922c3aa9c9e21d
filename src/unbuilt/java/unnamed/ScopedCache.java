/*
 * String-keyed cache whose getOrPut builds a missing entry from a Function0 factory.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ScopedCache {
    Map getMap();

    CacheEntry getOrPut(String key, Function0 factory);

    boolean contains(Object value);

    Object getValue(String key);
}
