/*
 * kotlinx.serialization serializer for TronNowBlock, whose only element, block_header at index 0,
 * is written and read with TronNowBlockHeaderSerializer. The static block builds the singleton and
 * a one-element descriptor that every method shares. Decoding loops over element indices until the
 * decoder reports the end, then builds the block from what it read.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TronNowBlockSerializer implements GeneratedSerializer {
    public static final TronNowBlockSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TronNowBlockSerializer tronNowBlockSerializer = new TronNowBlockSerializer();
        INSTANCE = tronNowBlockSerializer;
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronNowBlock", tronNowBlockSerializer, 1);
        // The false argument marks block_header as not optional.
        serialDescriptorImpl.addElement("block_header", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element, in index order.
        return new KSerializer[]{TronNowBlockHeaderSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean continueDecoding = true;
        BlockHeader2 blockHeader = null;
        int index = 0;
        while (continueDecoding) {
            // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
            int decodedIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodedIndex == -1) {
                continueDecoding = false;
            } else {
                // Any index besides 0 is reported through ThrowHelper.unexpectedIndex, and
                // decoding stops with null.
                if (decodedIndex != 0) {
                    ThrowHelper.unexpectedIndex(decodedIndex);
                    return null;
                }
                // The header read so far is passed as the previous value, so a repeated key
                // reaches the header serializer with the earlier result.
                blockHeader = (BlockHeader2) composite.decodeSerializableElement(serialDescriptor, 0, TronNowBlockHeaderSerializer.INSTANCE, blockHeader);
                // Bit 0 records that element 0 was seen, so TronNowBlock receives 1 when the
                // header was present and 0 when it was absent.
                index = 1;
            }
        }
        // endStructure must follow the loop so the decoder can close the object.
        composite.endStructure(serialDescriptor);
        return new TronNowBlock(index, blockHeader);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TronNowBlock tronNowBlock = (TronNowBlock) obj;
        // getClass throws NullPointerException for a null encoder or block before anything is
        // written.
        encoder.getClass();
        tronNowBlock.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encodeElement = encoder.beginStructure(serialDescriptor);
        encodeElement.encodeSerializableElement(serialDescriptor, 0, TronNowBlockHeaderSerializer.INSTANCE, tronNowBlock.blockHeader);
        encodeElement.endStructure(serialDescriptor);
    }
}
