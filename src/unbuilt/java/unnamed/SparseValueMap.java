/*
 * Read-only map backed by a ByteString2 whose lookups accept only Integer keys and ByteStringValue
 * values; any other key or value type is reported absent instead of reaching the int-keyed
 * superclass methods.
 */
package unnamed;

public final class SparseValueMap extends ReadOnlyMap {
    public static final TaggedAdapter defaultSerializer;
    public static final SparseValueMap EMPTY;

    static {
        defaultSerializer = new TaggedAdapter((byte) 6);
        EMPTY = new SparseValueMap(null);
    }

    public SparseValueMap(ByteString2 byteString2) {
        super(byteString2);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof Integer) {
            // A Long key such as 1L is not an Integer, so it is reported missing even if key 1
            // exists.
            return super.containsKey(((Number) obj).intValue());
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ByteStringValue)) {
            return false;
        }
        return super.containsValue((ByteStringValue) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<?> cls2 = getClass();
            // Exact class match: a different ReadOnlyMap subclass with equal contents is never
            // equal to this one.
            return (cls == cls2 && super.equals(obj));
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof Integer) {
            return super.get(((Number) obj).intValue());
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (obj instanceof Integer) {
            return super.getOrDefault(((Number) obj).intValue(), defaultValue);
        }
        return defaultValue;
    }

    @Override
    public final String toString() {
        // Entries come from MapViews.entries(this), so the text follows that view's order.
        return CollectionJoiner.join(MapViews.entries(this), null, new DispatchFunction12((byte) 11), 31);
    }
}
