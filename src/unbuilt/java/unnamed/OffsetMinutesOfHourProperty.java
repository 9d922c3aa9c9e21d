/*
 * Kotlin mutable property reference for the offsetMinutesOfHour field of EmptyStyle. The single
 * INSTANCE reads and writes that field directly, casting the receiver to EmptyStyle and the value
 * to Integer, so another receiver type throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class OffsetMinutesOfHourProperty extends MutablePropertyReference1Impl {
    public static final OffsetMinutesOfHourProperty INSTANCE = new OffsetMinutesOfHourProperty(EmptyStyle.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((EmptyStyle) receiver).offsetMinutesOfHour;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((EmptyStyle) receiver).offsetMinutesOfHour = (Integer) value;
    }

    public OffsetMinutesOfHourProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
