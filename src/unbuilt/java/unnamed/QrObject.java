/*
 * Singleton serializable marker whose text form is Qr. Every instance compares equal to any other
 * QrObject and has the same fixed hash. Its serializer is built lazily on first request.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class QrObject implements InputSource {
    public static final QrObject INSTANCE = new QrObject();
    public static final Lazy lazySerializer;

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    static {
        // PUBLICATION mode lets concurrent first calls each build a serializer, but only one
        // result is published and returned from then on.
        Lazy kSerializer2Serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialIdProvider((byte) 11));
        lazySerializer = kSerializer2Serializer;
    }

    @Override
    public final String toString() {
        return "Qr";
    }

    @Override
    public final int hashCode() {
        return 1072852525;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof QrObject) && true;
    }
}
