/*
 * A serializable set of three currency categories. Each carries the lowercase wire string that
 * toString returns, and its serializer is built lazily.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum CurrencyType2 {
    fiat("fiat"),

    crypto("crypto"),

    stablecoin("stablecoin");

    public final String value;

    public static final CurrencyTypeCompanion Companion = new CurrencyTypeCompanion();
    /**
     * In PUBLICATION mode, racing threads may each build a serializer, but all of them see one
     * published value.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumSerializerLambda((byte) 27));

    CurrencyType2(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
