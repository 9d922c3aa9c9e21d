/*
 * Wraps one LinkedHashMap: type 1 gives insertion order, and any other type gives access order
 * through the accessOrder flag.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruCacheMap {

	public final LinkedHashMap map;

	public LruCacheMap(byte type) {
		switch(type) {
			case 1: map = new LinkedHashMap(); break;
			default: map = new LinkedHashMap(0, 0.75F, true); break;
		}
	}
}
