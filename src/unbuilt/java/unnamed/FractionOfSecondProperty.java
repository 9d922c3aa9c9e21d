/*
 * Kotlin mutable property reference to fractionOfSecond on FractionHolder: get and set cast the
 * receiver and forward to the holder's getter and setter.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FractionOfSecondProperty extends MutablePropertyReference1Impl {
    /**
     * A single shared reference; the descriptor string gives the JVM getter signature, which
     * returns DecimalFraction.
     */
    public static final FractionOfSecondProperty fractionOfSecondProperty = new FractionOfSecondProperty(FractionHolder.class, "fractionOfSecond", "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;", 0);

    public FractionOfSecondProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override // kotlin.jvm.internal.MutablePropertyReference1Impl, kotlin.reflect.KProperty
    public Object get(Object obj) {
        return ((FractionHolder) obj).getFractionOfSecond();
    }

    /**
     * Setting a value that is not a DecimalFraction throws ClassCastException.
     */
    @Override // kotlin.jvm.internal.MutablePropertyReference1Impl, kotlin.reflect.KMutableProperty
    public void set(Object obj, Object obj2) {
        ((FractionHolder) obj).setFractionOfSecond((DecimalFraction) obj2);
    }
}
