/*
 * Mutable Kotlin property reference to FlagHolder.flags: get boxes the int field, set stores
 * intValue of any Number, so a Long 5 stores 5 and larger values keep only their low 32 bits. One
 * shared instance exists.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsProperty2 extends MutablePropertyReference1Impl {
    public static final FlagsProperty2 FLAGS_PROPERTY = new FlagsProperty2(FlagHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((FlagHolder) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((FlagHolder)receiver).flags = ((Number)value).intValue();
    }

    public FlagsProperty2(Class ownerType, String name, String signature, int i) {
        super(ownerType, name, signature, i);
    }
}
