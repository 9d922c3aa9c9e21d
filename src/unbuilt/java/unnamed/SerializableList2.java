/*
 * Serializable wrapper around one list, with one lazily built element serializer cached for the
 * list field.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.functions.Function0;

@RouteTarget
public final class SerializableList2 {
    public static final Lazy[] serializers;

    public static final SerializerProvider28 Companion = new SerializerProvider28();
    public final List items;

    static {
        Function0 functionWrapper28 = new ByteSerializerArg((byte) 10);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION lets racing threads each build the serializer, but only the first result is
        // kept.
        serializers = new Lazy[]{LazyKt.lazy(lazyMode, functionWrapper28)};
    }

    public SerializableList2(int i, List list) {
        // Bit 0 of the mask marks the items field as present; without it, construction fails with
        // a missing-field error.
        if ((i & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SerializableList2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = list;
    }
}
