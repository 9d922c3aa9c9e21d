/*
 * Serializes OpenPositionsPage with kotlinx.serialization. The page has one optional, nullable
 * element named "positions". deserialize reads elements until the decoder reports the end and
 * records which ones arrived in a bit mask. serialize writes positions only when it is non-null or
 * when the encoder asks for defaults. Both methods share the single descriptor built at class
 * load.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import java.util.List;

public final class OpenPositionsPageSerializer
        implements GeneratedSerializer {
    public static final OpenPositionsPageSerializer INSTANCE = new OpenPositionsPageSerializer();
    /**
     * Describes one element, at index 0, and marks it optional through the true flag of
     * addElement.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.OpenPositionsPage", INSTANCE, 1);
        serialDescriptorImpl.addElement("positions", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Wraps the list serializer from OpenPositionsPage.childSerializers[0] as nullable, so an
        // explicit null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) OpenPositionsPage.childSerializers[0].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializerArray = OpenPositionsPage.childSerializers;
        List list = null;
        // Bit 0 is set once positions is read and passed with the list to the OpenPositionsPage
        // constructor. A payload without positions leaves the mask at 0 and the list at null.
        int seenMask = 0;
        int reading = 1;
        while (reading != 0) {
            // -1 is CompositeDecoder.DECODE_DONE. Every other index except 0 is rejected with
            // UnknownFieldException.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
                continue;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // A repeated positions key decodes again with the earlier list as the previous value,
            // so the last occurrence wins.
            list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializerArray[0].getValue(), list);
            seenMask |= 1;
        }
        // endStructure must follow the loop so the decoder finishes the object before the result
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new OpenPositionsPage(seenMask, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        OpenPositionsPage openPositionsPage = (OpenPositionsPage) object;
        List list = openPositionsPage.positions;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializerArray = OpenPositionsPage.childSerializers;
        // A null list is skipped unless the encoder's configuration asks for defaults. Example:
        // with positions null and defaults off, nothing is written for the field.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || list != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) serializerArray[0].getValue(), list);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
