/*
 * Property reference that reads and writes the nullable Integer offsetHours of an EmptyStyle; the
 * single INSTANCE is shared.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class OffsetHoursProperty extends MutablePropertyReference1Impl {
    public static final OffsetHoursProperty INSTANCE = new OffsetHoursProperty(EmptyStyle.class, "offsetHours", "getOffsetHours()Ljava/lang/Integer;", 0);

    public OffsetHoursProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // The object must be an EmptyStyle or a ClassCastException follows; set likewise accepts
        // only an Integer or null.
        return ((EmptyStyle) obj).offsetHours;
    }

    @Override
    public final void set(Object obj, Object value) {
        ((EmptyStyle) obj).offsetHours = (Integer) value;
    }
}
