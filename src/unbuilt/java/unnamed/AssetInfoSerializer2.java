/*
 * A kotlinx.serialization serializer for AssetInfo with five required elements: asset_id, name,
 * symbol, decimals and image. All are strings except decimals, which is an int. A single shared
 * INSTANCE uses a descriptor built in the static block. deserialize reads elements in whatever
 * order the decoder gives them and records each one in a bitmask. serialize always writes all five
 * in index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AssetInfoSerializer2 implements GeneratedSerializer {
    /**
     * Must stay above the static block: static initializers run in textual order, so INSTANCE is
     * already set when it is passed to the descriptor.
     */
    public static final AssetInfoSerializer2 INSTANCE = new AssetInfoSerializer2();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.earnapi.models.AssetInfo", INSTANCE, 5);
        // The order of these calls fixes the indexes 0..4 used by decode and encode. false marks
        // each element as not optional.
        builder.addElement("asset_id", false);
        builder.addElement("name", false);
        builder.addElement("symbol", false);
        builder.addElement("decimals", false);
        builder.addElement("image", false);
        descriptor = builder;
    }


    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[5];
        // Entries must line up with the element indexes. Only index 3, decimals, uses
        // IntSerializer.
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = IntSerializer.INSTANCE;
        serializers[4] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AssetInfoSerializer2.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String assetId = null;
        String name = null;
        String symbol = null;
        String image = null;
        int decimals = 0;
        // The loop stops only when decodeElementIndex returns -1.
        int readMore = 1;
        // Bit i is set when element i arrives. For example, reading only asset_id and decimals
        // gives 1 | 8 = 9, and all five give 0x1F. Fields that never arrive stay null, or 0 for
        // decimals.
        int seenMask = 0;
        while(readMore != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if(index == -1) {
                readMore = 0;
            } else if (index == 0) {
                assetId = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                name = composite.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                symbol = composite.decodeStringElement(descriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                decimals = composite.decodeIntElement(descriptor, 3);
                seenMask |= 8;
            } else if (index == 4) {
                image = composite.decodeStringElement(descriptor, 4);
                seenMask |= 0x10;
            } else {
                // Any other index, such as 5, is rejected.
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new AssetInfo(seenMask, decimals, assetId, name, symbol, image);

    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AssetInfoSerializer2.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssetInfo info = (AssetInfo)value;
        // Calling getClass on a null encoder or value throws NullPointerException before anything
        // is written.
        encoder.getClass();
        info.getClass();
        SerialDescriptor descriptor = AssetInfoSerializer2.descriptor;
        CompositeEncoder elements = encoder.beginStructure(descriptor);
        elements.encodeStringElement(descriptor, 0, info.assetId);
        elements.encodeStringElement(descriptor, 1, info.name);
        elements.encodeStringElement(descriptor, 2, info.symbol);
        elements.encodeIntElement(descriptor, 3, info.decimals);
        elements.encodeStringElement(descriptor, 4, info.image);
        elements.endStructure(descriptor);
    }
}
