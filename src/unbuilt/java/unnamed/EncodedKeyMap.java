/*
 * Serializes a map from MapKey to byte arrays. The constructor sorts the keys and builds two
 * parallel lists in that order, one of each key's encoded form and one of its value. toBytes
 * writes the key count as a compact size, then the encoded key list, then the encoded value list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class EncodedKeyMap {

    public final ArrayList keyList;
    public final ArrayList valueList;

    public EncodedKeyMap(Map kvMap) {
        kvMap.getClass();

        // Both lists sort the same key set in the same way, so key i and value i always belong
        // together; the keys must be comparable or sorting throws.
        Iterable keys = CollectionsKt.sorted((Iterable) kvMap.keySet());
        ArrayList keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (Object key : keys) {
            keyList.add(((MapKey) key).encoded);
        }
        this.keyList = keyList;

        Iterable valKeys = CollectionsKt.sorted((Iterable) kvMap.keySet());
        ArrayList valList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valKeys, 10));
        for (Object key : valKeys) {
            // MapsKt.getValue throws on an absent key, which cannot occur here because every key
            // comes from the same map.
            valList.add((byte[]) kotlin.collections.MapsKt.getValue(kvMap, (MapKey) key));
        }
        this.valueList = valList;
    }

    public final byte[] toBytes() {
        return ByteArrays2.concat(
                ByteArrays2.concat(ProtocolUtils.writeCompactSize(this.keyList.size()), ChainUtils.buildBytesList(this.keyList).encode()),
                ChainUtils.buildBytesList(this.valueList).encode()
        );
    }
}
