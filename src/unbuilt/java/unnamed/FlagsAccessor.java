/*
 * Reads and writes the int flags field of a FlagsHolder through the generic property accessor,
 * boxing the value on get.
 */
package unnamed;

public final class FlagsAccessor extends MutablePropertyAccessor {
    public static final FlagsAccessor INSTANCE = new FlagsAccessor(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    /**
     * Any Number is accepted and narrowed with intValue, so a long loses its high bits.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
