/*
 * Insertion-ordered map with a mutability flag: clear, put, putAll and remove each call
 * checkMutable before changing anything. Equality and hashing compare byte-array keys and values
 * by content. The shared EMPTY instance is read-only, and mutableCopy returns a writable map with
 * the same entries.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    /**
     * Shared empty instance, made read-only in the static block.
     */
    public static final ImmutableLinkedMap EMPTY;
    /**
     * Read by checkMutable. It is true after the no-argument constructor and false after the
     * Map-copying one until a caller sets it.
     */
    public boolean mutable;

    /**
     * Copies the entries but leaves mutable at its default of false, so the result is read-only
     * unless the flag is set afterwards, as mutableCopy does.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        // Guards.failReadOnly is called when the flag is off, before the underlying map is
        // touched.
        if (!this.mutable) {
            Guards.failReadOnly();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map answers with the shared immutable empty set instead of a live view of its
        // own entries.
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
        // Since keys are unique, equal sizes plus every entry here matching one in the other map
        // is enough.
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Byte arrays compare by content through Arrays.equals, so two distinct arrays holding
            // {1, 2} count as equal. Other values use their own equals.
            if (value instanceof byte[]) {
                if (!(obj2 instanceof byte[])) {
                    return false;
                }
                if (Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    continue;
                } else {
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
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            int b;
            int b2 = 1;
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            // byte arrays hash by content, with 0 mapped to 1
            if (key instanceof byte[]) {
                byte[] bArr = (byte[]) key;
                Charset charset = TextEncoding.CHARSET;
                b = bArr.length;
                // For key bytes {1, 2}: start at length 2, then 2*31+1 = 63, then 63*31+2 = 1955.
                for (int j = 0; j < bArr.length; j++) {
                    b = b * 31 + bArr[j];
                }
                b = b == 0 ? 1 : b;
            } else {
                b = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bArr2 = (byte[]) value;
                Charset charset = TextEncoding.CHARSET;
                int valueHash = bArr2.length;
                for (int j = 0; j < bArr2.length; j++) {
                    valueHash = valueHash * 31 + bArr2[j];
                }
                // Same content hash as for keys; a zero result leaves the preset 1 in place.
                if (valueHash != 0) {
                    b2 = valueHash;
                }
            } else {
                b2 = value.hashCode();
            }
            // Each entry adds its key hash XOR its value hash. The sum does not depend on
            // iteration order, which matches the content-based equals.
            i += b ^ b2;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = TextEncoding.CHARSET;
        // getClass on the key and the value throws NullPointerException for a null before anything
        // is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is null-checked before super.putAll, so a single null rejects the
        // whole batch with nothing inserted.
        for (Object obj : map.keySet()) {
            Charset charset = TextEncoding.CHARSET;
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

    static {
        // The no-argument constructor sets mutable to true, so the flag is cleared here
        // afterwards.
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap();
        EMPTY = immutableLinkedMap;
        immutableLinkedMap.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public final ImmutableLinkedMap mutableCopy() {
        // An empty source yields a fresh writable map, which the no-argument constructor already
        // marks mutable.
        if (isEmpty()) {
            return new ImmutableLinkedMap();
        }
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap(this);
        immutableLinkedMap.mutable = true;
        return immutableLinkedMap;
    }
}
