/*
 * Exposes AmPmHolder's amPm value as a Kotlin mutable property reference, reading through getAmPm
 * and writing through setAmPm on whatever holder is passed in.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AmPmProperty extends MutablePropertyReference1Impl {
    /**
     * The single shared reference; its signature string names the getter and the getter's return
     * type.
     */
    public static final AmPmProperty AM_PM = new AmPmProperty(AmPmHolder.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);

    public AmPmProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    /**
     * The casts are unchecked: a non-AmPmHolder target, or a non-Meridiem value, throws
     * ClassCastException.
     */
    @Override
    public Object get(Object obj) {
        return ((AmPmHolder) obj).getAmPm();
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((AmPmHolder) obj).setAmPm((Meridiem) obj2);
    }
}
