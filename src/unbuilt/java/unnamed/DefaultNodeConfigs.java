/*
 * Holds a fixed default list of nodes per chain object and merges a given map over a fallback map,
 * ignoring given keys whose lists are empty.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;

public abstract class DefaultNodeConfigs {

    /**
     * mapOf keeps insertion order; two entries list a Main node followed by a Fallback node, and
     * the other two hold one Main node each.
     */
    public static final Map defaultConfigs = kotlin.collections.MapsKt.mapOf(
            TuplesKt.to(ExtendedWallet.INSTANCE, kotlin.collections.CollectionsKt.listOf(new Node("", 2, NodeType.Main, 20))),
            TuplesKt.to(MainnetChain2.INSTANCE, ListUtils.of(new Node[]{new Node("", 2, NodeType.Main, 20), new Node("", 3, NodeType.Fallback, 20)})),
            TuplesKt.to(OptimismTokenGroup.INSTANCE, ListUtils.of(new Node[]{new Node("", 2, NodeType.Main, 20), new Node("", 3, NodeType.Fallback, 20)})),
            TuplesKt.to(MainnetNetwork.INSTANCE, kotlin.collections.CollectionsKt.listOf(new Node("", 2, NodeType.Main, 20))));

    // Keeps the entries of map whose lists are non-empty and combines them with map2.
    public static final LinkedHashMap mergeNonEmpty(Map map, Map map2) {
        AbstractMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((List) entry.getValue()).isEmpty()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        // plus lets result override map2 on shared keys: map {A:[], B:[n]} with map2 {A:[m]} gives
        // {A:[m], B:[n]}, so an empty list never erases a fallback. The copy hands the caller its
        // own mutable map.
        return new LinkedHashMap(kotlin.collections.MapsKt.plus(map2, result));
    }
}
