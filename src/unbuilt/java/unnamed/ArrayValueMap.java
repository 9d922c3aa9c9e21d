/*
 * LinkedHashMap that can be frozen through its mutable flag and that compares and hashes byte[]
 * values by content. Every mutator calls checkMutable first, so a frozen map, such as the shared
 * defaultInstance, sends changes to ThrowHelper.throwUnsupported. put and putAll reject null keys
 * and values, while equals and hashCode treat byte arrays element by element instead of by
 * identity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ArrayValueMap extends LinkedHashMap {
    /**
     * Shared empty map, frozen in the static block; clear, put, putAll and remove on it all reach
     * throwUnsupported.
     */
    public static final ArrayValueMap defaultInstance;
    public boolean mutable;

    static {
        ArrayValueMap arrayValueMap = new ArrayValueMap();
        defaultInstance = arrayValueMap;
        arrayValueMap.mutable = false;
    }

    public ArrayValueMap() {
        this.mutable = true;
    }

    /**
     * A byte array hashes from its length, multiplying by 31 and adding each byte: {1, 2} gives
     * 2*31+1 = 63, then 63*31+2 = 1955. A zero result, as for an empty array, becomes 1. ProtoEnum
     * values are rejected, and anything else uses its own hashCode.
     */
    public static int valueHash(Object obj) {
        if (!(obj instanceof byte[])) {
            if (!(obj instanceof ProtoEnum)) {
                return obj.hashCode();
            }
            ThrowHelper.throwUnsupported();
            return 0;
        }
        byte[] bArr = (byte[]) obj;
        int length = bArr.length;
        Charset charset = ProtoCharsets.UTF_8;
        int i = length;
        for (int i2 = 0; i2 < length; i2++) {
            i = (i * 31) + bArr[i2];
        }
        return i != 0 ? i : 1;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            ThrowHelper.throwUnsupported();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared immutable Collections.EMPTY_SET.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        // The sizes are already equal, so checking each entry of this map against the other map is
        // enough; byte[] values must match by content and other values by equals.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            if (value instanceof byte[]) {
                if (!(obj2 instanceof byte[]) || !Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Summing the per-entry key and value hashes makes the result independent of iteration
        // order, so equal maps with different insertion orders hash the same.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = valueHash(entry.getKey());
            hash += valueHash(entry.getValue()) ^ keyHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = ProtoCharsets.UTF_8;
        // getClass throws NullPointerException for a null key or value before the entry is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is null-checked before any is inserted, so a null partway through leaves
        // this map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = ProtoCharsets.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * This constructor does not set mutable, so the flag stays false and the copy rejects later
     * changes through checkMutable.
     */
    public ArrayValueMap(Map map) {
        super(map);
    }
}
