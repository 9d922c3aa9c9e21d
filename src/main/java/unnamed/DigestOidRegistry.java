/*
 * Builds a lookup map of digest algorithm names through StringBuilderUtils.putIntPair, with each
 * call supplying two integer-and-name pairs. It then publishes the map as unmodifiable, so any
 * later write throws.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class DigestOidRegistry {
    public static final Map oids;

    static {
        HashMap map = new HashMap();
        StringBuilderUtils.putIntPair(13004, map, "RIPEMD128", 12748, "RIPEMD160");
        StringBuilderUtils.putIntPair(13260, map, "SHA-1", 14540, "SHA-224");
        StringBuilderUtils.putIntPair(13516, map, "SHA-256", 14028, "SHA-384");
        StringBuilderUtils.putIntPair(13772, map, "SHA-512", 14796, "SHA-512/224");
        StringBuilderUtils.putIntPair(15052, map, "SHA-512/256", 14284, "Whirlpool");
        oids = Collections.unmodifiableMap(map);
    }
}
