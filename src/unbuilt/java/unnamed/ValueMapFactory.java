/*
 * Supplies values for a package fragment, chosen by kind: kind 0 gives an empty map, kind 1 an
 * empty list, and any other kind a map from class names to the class they belong to, read from the
 * fragment's parts. Each invoke builds a new collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ValueMapFactory implements Function0 {

    public final byte kind;
    public final LazyPackageFragment owner;

    public ValueMapFactory(LazyPackageFragment fragment, byte kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Object components = this.owner.parentContext.components;
                    EmptyCollection empty = EmptyCollection.INSTANCE;
                    ArrayList list = new ArrayList<>();
                    return kotlin.collections.MapsKt.toMap(list);
                }
            case 1:
                {
                    EmptyCollection empty = EmptyCollection.INSTANCE;
                    // The capacity comes from collectionSizeOrDefault on the empty source, which
                    // falls back to 10 when the source has no known size.
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(empty, 10));
                    return list;
                }
            default:
                {
                    // Maps each file facade to itself and each multifile class part to its facade class.
                    HashMap map = new HashMap<>();
                    // The keys of the parts map are internal names, and each value carries the
                    // class header whose kind decides the mapping.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) StorageUtils.getValue(this.owner.partsLazy, LazyPackageFragment.PROPERTIES[0])).entrySet()) {
                        String key = (String) entry.getKey();
                        BinaryClass value = (BinaryClass) entry.getValue();
                        InternalClassName name = InternalClassName.byInternalName(key);
                        ClassHeader header = value.header;
                        HeaderKind kind = header.kind;
                        int ordinal = kind.ordinal();
                        // Only header ordinals 2 and 5 produce entries, and every other ordinal is
                        // skipped. Ordinal 2 maps a name to itself, e.g. key "a/B" gives B → B.
                        if (ordinal != 2) {
                            if (ordinal != 5) {
                                continue;
                            }
                            String facadeName = header.multifileClassName;
                            // A facade name is used only when the kind is MULTIFILE_CLASS_PART and
                            // the header supplies one; otherwise the entry is dropped.
                            if (kind != HeaderKind.MULTIFILE_CLASS_PART) {
                                facadeName = null;
                            }
                            if (facadeName == null) {
                                continue;
                            }
                            map.put(name, InternalClassName.byInternalName(facadeName));
                            continue;
                        }
                        map.put(name, name);
                    }
                    return map;
                }
        }
    }
}
