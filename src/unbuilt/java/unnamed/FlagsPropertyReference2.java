/*
 * Reflective mutable reference to the int property flags of FlagsOwner, reading and writing the
 * field directly.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsPropertyReference2 extends MutablePropertyReference1Impl {
    /**
     * Shared reference built with owner FlagsOwner, name "flags" and its getter signature string.
     */
    public static final FlagsPropertyReference2 flagsProperty = new FlagsPropertyReference2(FlagsOwner.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object thisRef) {
        // Boxes the int field; set unboxes any Number through intValue, so a Long of 4294967301 is
        // stored as 5.
        return Integer.valueOf(((FlagsOwner) thisRef).flags);
    }

    @Override
    public final void set(Object thisRef, Object value) {
        ((FlagsOwner) thisRef).flags = ((Number) value).intValue();
    }

    public FlagsPropertyReference2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
