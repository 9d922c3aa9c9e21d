/*
 * Converts ItemsPayload objects to and from kotlinx.serialization structures under a descriptor
 * with two elements: a required list, "data", and an optional, nullable label, "pageInfo".
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * arrived in a bitmask. It passes that mask, together with the values, to the ItemsPayload
 * constructor. serialize always writes the list, but writes the label only when it is non-null or
 * the format wants defaults. childSerializers, deserialize and serialize all take the list
 * serializer lazily from ItemsPayload.serializers[0].
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class MoonPayAssetsResponseSerializer implements GeneratedSerializer {
    public static final MoonPayAssetsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor must be fully built before any method runs; the order of the addElement
        // calls fixes indexes 0 and 1 used below.
        MoonPayAssetsResponseSerializer moonPayAssetsResponseSerializer = new MoonPayAssetsResponseSerializer();
        INSTANCE = moonPayAssetsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayAssetsResponse", moonPayAssetsResponseSerializer, 2);
        // false marks data as required; true marks pageInfo as optional, so input may leave it
        // out.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("pageInfo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: the list serializer first, then a nullable label
        // serializer so that pageInfo accepts null.
        return new KSerializer[]{(KSerializer) ItemsPayload.serializers[0].getValue(), BuiltinSerializersKt.getNullable(OptionalLabelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerArr = ItemsPayload.serializers;
        boolean z = true;
        List list = null;
        OptionalLabel optionalLabel = null;
        // Bit 0 is set once data is read and bit 1 once pageInfo is read. For example, input with
        // only data gives 1, and input with both gives 3.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which means no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed back as the previous value, in case the decoder
                // reports the same index twice.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), list);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                optionalLabel = (OptionalLabel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, OptionalLabelSerializer.INSTANCE, optionalLabel);
                i |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Any element not read arrives as null, and the mask shows which values were actually
        // present.
        return new ItemsPayload(i, list, optionalLabel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ItemsPayload itemsPayload = (ItemsPayload) obj;
        // These getClass calls serve as null checks: a null encoder or a null payload throws
        // NullPointerException before any output is written.
        encoder.getClass();
        itemsPayload.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer serializer = (KSerializer) ItemsPayload.serializers[0].getValue();
        List list = itemsPayload.entries;
        OptionalLabel optionalLabel = itemsPayload.label;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, serializer, list);
        // A null label is left out unless the format asks for default values to be encoded; a
        // non-null label is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || optionalLabel != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, OptionalLabelSerializer.INSTANCE, optionalLabel);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
