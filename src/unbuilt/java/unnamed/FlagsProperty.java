/*
 * Kotlin mutable property reference to FlagsHolder.flags. get boxes the int field and set unboxes
 * a Number into it, and INSTANCE is the shared reference.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsProperty extends MutablePropertyReference1Impl {
    public static final FlagsProperty INSTANCE = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((FlagsHolder) receiver).flags);
    }

    @Override
    public final void set(Object thisRef, Object value) {
        FlagsHolder holder = (FlagsHolder) thisRef;
        // Any Number is accepted, and intValue truncates a Long or a Double.
        holder.flags = ((Number) value).intValue();
    }

    public FlagsProperty(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }
}
