/*
 * Reads and writes ActivityFee with kotlinx.serialization using three optional, nullable elements:
 * type, token and amount. The descriptor is built once in the static initializer and shared by
 * both directions. deserialize loops over element indices and records each element it sees as a
 * bit in a mask passed to the ActivityFee constructor. serialize writes an element only when it is
 * non-null or the format asks for default values.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActivityFeeSerializer implements GeneratedSerializer {
    public static final ActivityFeeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActivityFeeSerializer serializer = new ActivityFeeSerializer();
        INSTANCE = serializer;
        // The element count of 3 and the order of addElement calls fix the indices 0, 1 and 2 used
        // in both directions; true marks each element as optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.walletapi.models.ActivityFee", serializer, 3);
        builder.addElement("type", true);
        builder.addElement("token", true);
        builder.addElement("amount", true);
        descriptor = builder;
    }

    @Override  // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor indices. The type serializer comes from index
        // 0 of ActivityFee's lazy array, and all three are wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)ActivityFee.childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(AssetInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ActivityFeeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ActivityFee.childSerializers;
        // One bit per element index. For example, input carrying only token and amount gives 2 | 4
        // = 6.
        int mask = 0;
        boolean decoding = true;
        ResourceKind type = null;
        AssetInfo4 token = null;
        String amount = null;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker.
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                // The current value is passed in so that a repeated key can be merged with, or
                // replace, the earlier one.
                type = (ResourceKind)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ((DeserializationStrategy)childSerializers[0].getValue()), type);
                mask |= 1;
            }
            else if(index == 1) {
                token = (AssetInfo4)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, AssetInfoSerializer.INSTANCE, token);
                mask |= 2;
            }
            else if(index == 2) {
                amount = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, amount);
                mask |= 4;
            }
            else {
                // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so that the decoder can finish and check the enclosing
        // structure.
        compositeDecoder.endStructure(descriptor);
        return new ActivityFee(mask, type, token, amount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ActivityFeeSerializer.descriptor;
    }

    @Override  // unnamed.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ActivityFee activityFee = (ActivityFee)value;
        // The getClass calls throw NullPointerException on a null encoder or value.
        encoder.getClass();
        activityFee.getClass();
        String amount = activityFee.amount;
        AssetInfo4 token = activityFee.token;
        ResourceKind type = activityFee.type;
        SerialDescriptor descriptor = ActivityFeeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ActivityFee.childSerializers;
        // A null element is omitted from the output unless shouldEncodeElementDefault asks for it
        // to be written anyway.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ((KSerializer)childSerializers[0].getValue()), type);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || token != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, AssetInfoSerializer.INSTANCE, token);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || amount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, amount);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
