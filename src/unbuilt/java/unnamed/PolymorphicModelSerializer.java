/*
 * Polymorphic serializer for PolymorphicModel that forwards descriptor, serializer and
 * deserializer lookups to a SealedModelSerializer created on first use.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolymorphicModelSerializer extends BaseSerializer {
    public static final PolymorphicModelSerializer INSTANCE = new PolymorphicModelSerializer();
    /**
     * PUBLICATION lets concurrent first callers each run the initializer, but only the first
     * result is stored and every caller then gets that one instance.
     */
    public static final Lazy delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Initializer((byte) 17));

    @Override
    public final DeserializationStrategy findDeserializer(CompositeDecoder compositeDecoder, String string) {
        return ((SealedModelSerializer)delegate.getValue()).findDeserializer(compositeDecoder, string);
    }

    @Override
    public final KSerializer findSerializer(Encoder encoder, Object o) {
        PolymorphicModel expectedType;
        // A value that is not a PolymorphicModel throws ClassCastException here; null passes the
        // cast and throws NullPointerException at the getClass check below.
        expectedType = (PolymorphicModel)o;
        encoder.getClass();
        expectedType.getClass();
        return ((SealedModelSerializer)delegate.getValue()).findSerializer(encoder, expectedType);
    }

    @Override
    public final KClass getSupportedClass() {
        // Reports PolymorphicModel as the base class this serializer handles.
        return Reflection.getOrCreateKotlinClass(PolymorphicModel.class);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((SealedModelSerializer)delegate.getValue()).getDescriptor();
    }
}
