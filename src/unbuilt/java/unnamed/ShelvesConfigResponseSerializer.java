/*
 * kotlinx.serialization serializer for ShelvesConfigResponse, a structure with two required
 * elements, "groups" and "generated_at". The descriptor is built once in the static block and used
 * for both encoding and decoding. Both directions take their element serializers from the lazy
 * ShelvesConfigResponse.childSerializers array, index 0 for groups and 1 for the OffsetDateTime.
 * Decoding accepts the elements in any order and passes a bitmask of the ones it saw to the
 * ShelvesConfigResponse constructor.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import java.time.OffsetDateTime;
import java.util.List;

public final class ShelvesConfigResponseSerializer implements GeneratedSerializer {
    public static final ShelvesConfigResponseSerializer INSTANCE = new ShelvesConfigResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already assigned when the descriptor is
        // built with it.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("io.tradingapi.models.ShelvesConfigResponse", INSTANCE, 2);
        // false marks each element as not optional.
        descriptorBuilder.addElement("groups", false);
        descriptorBuilder.addElement("generated_at", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ShelvesConfigResponse.childSerializers;
        // getValue forces each lazy serializer; the array order must match the descriptor's
        // element indices.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ShelvesConfigResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = ShelvesConfigResponse.childSerializers;
        boolean decoding = true;
        int seenFields = 0;
        List groups = null;
        OffsetDateTime generatedAt = null;
        while (decoding) {
            // decodeElementIndex gives the index of the next element found, or -1 when the
            // structure has no more.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded so far is passed back in, so a repeated key goes through the
                // decoder again with the earlier value.
                groups = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), groups);
                // Bit 0 records groups and bit 1 records generated_at; a full input gives 3, while
                // input with only generated_at gives 2 and leaves groups null.
                seenFields |= 1;
            } else if (index == 1) {
                generatedAt = (OffsetDateTime) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), generatedAt);
                seenFields |= 2;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure has to follow the loop so that the decoder can close the structure it
        // opened.
        compositeDecoder.endStructure(descriptor);
        return new ShelvesConfigResponse(seenFields, groups, generatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ShelvesConfigResponse shelvesConfigResponse = (ShelvesConfigResponse) object;
        SerialDescriptor descriptor = ShelvesConfigResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = ShelvesConfigResponse.childSerializers;
        // Both elements are written every time, in index order, whatever their values.
        compositeEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), shelvesConfigResponse.groups);
        compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), shelvesConfigResponse.generatedAt);
        compositeEncoder.endStructure(descriptor);
    }
}
