/*
 * A mutable property reference to year on YearHolder, exposed as the single INSTANCE. get reads
 * through getYear and set writes through setYear. The receiver is cast to YearHolder and the value
 * to Integer, so other types throw ClassCastException, while a null value passes the cast.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class YearPropertyReference extends MutablePropertyReference1Impl {
    public static final YearPropertyReference INSTANCE = new YearPropertyReference(YearHolder.class, "year", "getYear()Ljava/lang/Integer;", 0);

    public YearPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((YearHolder) obj).getYear();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((YearHolder) obj).setYear((Integer) obj2);
    }
}
