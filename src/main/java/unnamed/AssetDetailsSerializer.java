/*
 * Encodes and decodes AssetDetails as a four-field structure with kotlinx.serialization: three
 * strings plus a "from" element whose serializer is taken lazily from
 * AssetDetails.childSerializers. A single descriptor, built once in the static block, drives both
 * directions, so element indices 0 to 3 must match across descriptor, deserialize and serialize.
 * Decoding accepts the fields in whatever order the decoder yields them and records which ones
 * arrived in a bit mask that goes to the AssetDetails constructor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class AssetDetailsSerializer implements GeneratedSerializer {
    public static final AssetDetailsSerializer INSTANCE = new AssetDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is constructed with INSTANCE, so INSTANCE must already be assigned on the
        // field line above before this block runs; the final argument 4 is the element count.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.trading.AssetsRoutes.AssetDetails", INSTANCE, 4);
        // The false flag marks each element as not optional, so all four names are declared
        // required.
        pluginDescriptor.addElement("assetId", false);
        pluginDescriptor.addElement("previewName", false);
        pluginDescriptor.addElement("previewImageUrl", false);
        pluginDescriptor.addElement("from", false);
        descriptor = pluginDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = AssetDetails.childSerializers;
        // Entries follow the element indices; index 3 reads slot 3 of the lazy array, which is
        // resolved on its first getValue.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = AssetDetails.childSerializers;
        String assetId = null;
        String previewName = null;
        String previewImageUrl = null;
        AssetSource assetSource = null;
        boolean reading = true;
        // Bit n is set when element n is decoded: all four fields give 1|2|4|8 = 15, while a
        // payload without previewImageUrl gives 1|2|8 = 11.
        int seenMask = 0;
        while (reading) {
            // Looping on the returned index lets elements arrive in any order; -1 ends the
            // structure.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                assetId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                previewName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                previewImageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                // Any index outside 0..3 is handed to ThrowHelpers.unknownField.
                if (index != 3) {
                    ThrowHelpers.unknownField(index);
                    return null;
                }
                // The current assetSource is passed as the previous value, so a repeated element
                // is decoded with the earlier one available.
                assetSource = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), assetSource);
                seenMask |= 8;
            }
        }
        // endStructure runs only after the loop ends on -1, closing what beginStructure opened.
        compositeDecoder.endStructure(serialDescriptor);
        return new AssetDetails(seenMask, assetId, previewName, previewImageUrl, assetSource);
    }

    @Override // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssetDetails assetDetails = (AssetDetails) value;
        // getClass serves as a null check: a null encoder or value throws before any output is
        // written.
        encoder.getClass();
        assetDetails.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = AssetDetails.childSerializers;
        // Elements are written in index order 0 to 3, under the same descriptor used for reading.
        elementEncoder.encodeStringElement(serialDescriptor, 0, assetDetails.assetId);
        elementEncoder.encodeStringElement(serialDescriptor, 1, assetDetails.previewName);
        elementEncoder.encodeStringElement(serialDescriptor, 2, assetDetails.previewImageUrl);
        elementEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), assetDetails.from);
        elementEncoder.endStructure(serialDescriptor);
    }
}
