/*
 * kotlinx.serialization serializer for BlockHeader2, a structure with one required element,
 * raw_data, handled by BlockHeaderRawDataSerializer.instance. Deserialize reads elements until the
 * decoder signals done and passes a presence mask with the value to the BlockHeader2 constructor;
 * serialize writes raw_data on every call.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TronNowBlockHeaderSerializer implements GeneratedSerializer {
    public static final TronNowBlockHeaderSerializer INSTANCE = new TronNowBlockHeaderSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.peldevex.chainkit.chain.tron.data.TronNowBlock.BlockHeader", INSTANCE, 1);
        // false marks raw_data as not optional in the descriptor.
        builder.addElement("raw_data", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BlockHeaderRawDataSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TronNowBlockHeaderSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int loop = 1;
        int present = 0;
        BlockHeaderRawData rawData = null;
        while (loop != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // Passing rawData as the previous value lets the element serializer merge or
                    // replace a repeated key.
                    rawData = (BlockHeaderRawData) compositeDecoder.decodeSerializableElement(descriptor, 0,
                            BlockHeaderRawDataSerializer.instance, rawData);
                    // present becomes 1 once raw_data is read; for input without it the
                    // constructor gets 0 and a null rawData.
                    present = 1;
                    continue;
                }
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            loop = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new BlockHeader2(present, rawData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BlockHeader2 value = (BlockHeader2) o;
        // getClass throws NullPointerException on a null encoder or value before anything is
        // written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = TronNowBlockHeaderSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // No default check here, unlike an optional element: raw_data is written every time.
        compositeEncoder.encodeSerializableElement(descriptor, 0, BlockHeaderRawDataSerializer.instance, value.rawData);
        compositeEncoder.endStructure(descriptor);
    }
}
