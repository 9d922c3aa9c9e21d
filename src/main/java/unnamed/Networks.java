/*
 * Builds the names of storage keys for an identifier: a single app key, or the full list of keys
 * kept for it across every network in NETWORKS.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Networks {
    public static final List NETWORKS = kotlin.collections.CollectionsKt.listOf("mainnet");

    public static String appKey(String str) {
        // getClass rejects a null identifier with NullPointerException.
        str.getClass();
        return "app_key:".concat(str);
    }

    public static List storageKeys(String str) {
        str.getClass();
        // Two base keys come first, then three keys for each network in NETWORKS order; with the
        // one listed network, identifier "a" gives five keys, ending in three names that end in
        // a:mainnet.
        List<String> baseKeys = ListUtils.of(new String[]{"app_key:".concat(str), "hw_app_key:".concat(str)});
        ArrayList networkKeys = new ArrayList();
        Iterator iterator = NETWORKS.iterator();
        while (iterator.hasNext()) {
            String[] keys = new String[3];
            String network = (String) iterator.next();
            network.getClass();
            keys[0] = "lighter_l2_key:" + str + ":" + network;
            keys[1] = StringConcat.concat4("lighter_account:", str, ":", network);
            keys[2] = StringConcat.concat4("lighter_ro_token:", str, ":", network);
            CollectionsKt.addAll(networkKeys, ListUtils.of(keys));
        }
        // Kotlin's plus returns a new list and leaves both inputs unchanged.
        return CollectionsKt.plus(baseKeys, networkKeys);
    }
}
