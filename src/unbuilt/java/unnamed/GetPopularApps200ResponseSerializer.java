/*
 * kotlinx.serialization serializer for a response with a boolean success flag and a
 * PopularAppsResponseData payload. A static descriptor registers the two fields at indices 0 and
 * 1. Deserialize and serialize both walk the fields by those indices and hand the payload to
 * PopularAppsDataSerializer. While decoding, a bit mask records which fields actually arrived, and
 * that mask is passed to the response constructor.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GetPopularApps200ResponseSerializer implements GeneratedSerializer {
    public static final GetPopularApps200ResponseSerializer INSTANCE = new GetPopularApps200ResponseSerializer();
    /**
     * Built once in the static block; getDescriptor, deserialize and serialize all share this
     * instance, so element indices stay consistent.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.GetPopularApps200Response", INSTANCE, 2);
        // The false argument marks the element as not optional; declaration order fixes success at
        // index 0 and data at index 1.
        serialDescriptorImpl.addElement("success", false);
        serialDescriptorImpl.addElement("data", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indices: the boolean serializer first, then the
        // payload serializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE, PopularAppsDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = GetPopularApps200ResponseSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        // Bit 1 means success was read and bit 2 means data was read; a body carrying only data
        // gives 2, and a body carrying both gives 3.
        int seenMask = 0;
        boolean success = false;
        PopularAppsResponseData data = null;
        while (decoding) {
            // The format may return indices in any order; -1 is CompositeDecoder.DECODE_DONE and
            // ends the loop.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex == 1) {
                        // The earlier data value is passed in, so a repeated key is decoded
                        // against what was already read.
                        data = (PopularAppsResponseData) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, PopularAppsDataSerializer.INSTANCE, data);
                        seenMask |= 2;
                        continue;
                    }
                    // Any index other than 0, 1 or -1 is rejected rather than skipped.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                success = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 0);
                seenMask |= 1;
                continue;
            }
            decoding = false;
        }
        // endStructure must follow the last read so the decoder can close the object it opened.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new GetPopularApps200Response(seenMask, success, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetPopularApps200Response response = (GetPopularApps200Response) value;
        SerialDescriptor descriptor2 = GetPopularApps200ResponseSerializer.descriptor;
        CompositeEncoder elementEncoderBeginStructure = encoder.beginStructure(descriptor2);
        elementEncoderBeginStructure.encodeBooleanElement(descriptor2, 0, response.success);
        // Fields are written in index order, success before data, to mirror the descriptor.
        elementEncoderBeginStructure.encodeSerializableElement(descriptor2, 1, PopularAppsDataSerializer.INSTANCE, response.data);
        elementEncoderBeginStructure.endStructure(descriptor2);
    }
}
