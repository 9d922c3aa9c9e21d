/*
 * Serializes StoryPageLink with kotlinx.serialization as a structure with two nullable string
 * elements, text at index 0 and url at index 1. The static block builds the shared descriptor, and
 * the serializer's own methods all use it. deserialize reads elements in whatever order the
 * decoder reports them. serialize writes each element only when it is non-null or the format asks
 * for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StoryPageLinkSerializer implements GeneratedSerializer {
    public static final StoryPageLinkSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoryPageLinkSerializer storyPageLinkSerializer = new StoryPageLinkSerializer();
        INSTANCE = storyPageLinkSerializer;
        // The descriptor is created with a count of 2, matching the two addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.StoryPageLink", storyPageLinkSerializer, 2);
        // Both elements are marked optional, so input missing either key still decodes, leaving
        // that value null.
        serialDescriptorImpl.addElement("text", true);
        serialDescriptorImpl.addElement("url", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matters: the first serializer is for element 0 (text) and the second for element 1
        // (url).
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String text = null;
        // Bit 0 records that text was read and bit 1 that url was read; input with only url ends
        // with seenMask 2.
        int seenMask = 0;
        boolean reading = true;
        String url = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The decoder returns -1 (CompositeDecoder.DECODE_DONE) once no elements remain, which
            // ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // The previous value is passed in, so a repeated key hands the decoder the
                        // value read earlier.
                        url = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
                        seenMask |= 2;
                    } else {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must come after the loop, once every element has been consumed.
        beginStructure.endStructure(serialDescriptor);
        // The constructor receives the presence mask together with both decoded values.
        return new StoryPageLink(seenMask, text, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        StoryPageLink self = (StoryPageLink) obj;
        encoder2.getClass();
        self.getClass();
        String url = self.url;
        String text = self.text;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder2.beginStructure(serialDescriptor);
        // Under default format settings a null text is omitted; it is written only when non-null
        // or when shouldEncodeElementDefault asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || text != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, text);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || url != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
        }
        output.endStructure(serialDescriptor);
    }
}
