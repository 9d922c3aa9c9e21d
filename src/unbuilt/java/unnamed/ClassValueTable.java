/*
 * Fixed-size hash table built once from a HashMap of TypeKey3 to ValueEntry, with separate
 * chaining through ClassValueEntry links. Lookups go either by a JsonFormatType key compared with
 * equals or by a Class compared by identity. Both lookups skip entries flagged removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ClassValueTable {
    public final ClassValueEntry[] buckets;
    public final int mask;

    public ClassValueTable(HashMap map) {
        int size = map.size();
        // Capacity is twice the entry count for up to 64 entries and a quarter more above that,
        // rounded up to a power of two no smaller than 8. For example, 10 entries give 20, which
        // rounds to 32 (mask 31), and 100 entries give 125, which rounds to 128.
        int i = size <= 64 ? size + size : size + (size >> 2);
        int i2 = 8;
        while (i2 < i) {
            i2 += i2;
        }
        // A power-of-two capacity makes hash & mask a valid bucket index, even for negative
        // hashes.
        this.mask = i2 - 1;
        ClassValueEntry[] classValueEntryArr = new ClassValueEntry[i2];
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            TypeKey3 k = (TypeKey3) entry.getKey();
            ValueEntry value = (ValueEntry) entry.getValue();
            int i3 = k.hash & this.mask;
            // Each new entry becomes the head of its bucket's chain.
            classValueEntryArr[i3] = new ClassValueEntry(classValueEntryArr[i3], k, value);
        }
        this.buckets = classValueEntryArr;
    }

    public final ValueEntry findByKey(JsonFormatType key) {
        // Subtracting one before masking sends a hash of 0 to the last bucket; with mask 31, -1 &
        // 31 is 31.
        int i = (key.hash - 1) & this.mask;
        ClassValueEntry classValueEntry = this.buckets[i];
        if (classValueEntry == null) {
            return null;
        }
        if (!classValueEntry.removed && key.equals((JsonFormatType) classValueEntry.key)) {
            return (ValueEntry) classValueEntry.value;
        }
        while (true) {
            classValueEntry = (ClassValueEntry) classValueEntry.next;
            if (classValueEntry == null) {
                return null;
            }
            if (!classValueEntry.removed && key.equals((JsonFormatType) classValueEntry.key)) {
                return (ValueEntry) classValueEntry.value;
            }
        }
    }

    public final ValueEntry findByClass(Class cls) {
        // Buckets by the hash of the class name and matches with ==, so a same-named class from
        // another loader is not found.
        int hashCode = cls.getName().hashCode() & this.mask;
        ClassValueEntry classValueEntry = this.buckets[hashCode];
        if (classValueEntry == null) {
            return null;
        }
        if (((Class) classValueEntry.classKey) == cls && !classValueEntry.removed) {
            return (ValueEntry) classValueEntry.value;
        }
        while (true) {
            classValueEntry = (ClassValueEntry) classValueEntry.next;
            if (classValueEntry == null) {
                return null;
            }
            if (((Class) classValueEntry.classKey) == cls && !classValueEntry.removed) {
                return (ValueEntry) classValueEntry.value;
            }
        }
    }
}
