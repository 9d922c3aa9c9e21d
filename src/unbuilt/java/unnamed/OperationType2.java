/*
 * A serializable set of three operation kinds. Each carries the lowercase wire string returned by
 * toString, and its serializer is created lazily.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum OperationType2 {
    buy("buy"), sell("sell"), swap("swap");

    public final String value;

    public static final OperationTypeCompanion Companion = new OperationTypeCompanion();
    /**
     * PUBLICATION mode allows racing initializers, but every thread sees one published serializer.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumSerializerLambda((byte) 16));

    OperationType2(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
