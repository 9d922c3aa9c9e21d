/*
 * Kotlin mutable property reference for the offsetSecondsOfMinute property of kh8. get and set
 * work directly on field d, reading it or storing a nullable Integer there. c is the single shared
 * instance.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class cjc extends MutablePropertyReference1Impl {
    public static final cjc c = new cjc(kh8.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((kh8) obj).d;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((kh8) obj).d = (Integer) obj2;
    }

    public cjc(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
