/*
 * Encodes and decodes a Tron block header's raw data as a six-field structure through
 * kotlinx.serialization. One static descriptor, built once, fixes the field order.
 * childSerializers, deserialize and serialize all rely on the same index-to-field mapping, so they
 * must change together. Decoding records which fields arrived in a bit mask, which is passed to
 * the BlockHeaderRawData constructor along with the values.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class BlockHeaderRawDataSerializer implements GeneratedSerializer {

    /**
     * The static block below passes INSTANCE to the descriptor. Static initializers run in textual
     * order, so this field must stay above that block or the descriptor would receive null.
     */
    public static final BlockHeaderRawDataSerializer INSTANCE = new BlockHeaderRawDataSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count 6 must match the number of addElement calls and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronNowBlock.BlockHeader.RawData", INSTANCE, 6);
        // Each false marks the element as not optional. The names are the wire keys, so
        // witness_address is the only snake-case key.
        serialDescriptorImpl.addElement("number", false);
        serialDescriptorImpl.addElement("txTrieRoot", false);
        serialDescriptorImpl.addElement("witness_address", false);
        serialDescriptorImpl.addElement("parentHash", false);
        serialDescriptorImpl.addElement("version", false);
        serialDescriptorImpl.addElement("timestamp", false);
        descriptor = serialDescriptorImpl;
    }

    @Override // unnamed.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Index order mirrors the descriptor: 0 is number via AmountSerializer, 1 and 3 are plain
        // strings, 2 is the witness address via TronHexSerializer, 4 is the int version and 5 is
        // the long timestamp.
        KSerializer[] serializerArr = new KSerializer[6];
        serializerArr[0] = AmountSerializer.INSTANCE;
        serializerArr[1] = StringSerializer.INSTANCE;
        serializerArr[2] = TronHexSerializer.INSTANCE;
        serializerArr[3] = StringSerializer.INSTANCE;
        serializerArr[4] = IntSerializer.INSTANCE;
        serializerArr[5] = LongSerializer.INSTANCE;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        int i1 = 0;
        BigInteger amount4 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        long j = 0L;
        boolean z = true;
        // Loops until decodeElementIndex returns -1, which ends the structure. Fields may arrive
        // in any order, and a field seen twice overwrites its earlier value.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    amount4 = (BigInteger) beginStructure.decodeSerializableElement(serialDescriptor, 0, AmountSerializer.INSTANCE, amount4);
                    // Each case sets its own bit: 1, 2, 4, 8, 16 and 32 in index order. A complete
                    // record yields mask 63, while a record missing version yields 47 with version
                    // left at 0.
                    i |= 1;
                    continue;
                case 1:
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    // The witness address is kept as a plain String between iterations and
                    // rewrapped in TronHex only to serve as the previous value. A null result
                    // leaves str2 null.
                    TronHex tronHex = (TronHex) beginStructure.decodeSerializableElement(serialDescriptor, 2, TronHexSerializer.INSTANCE, str2 != null ? new TronHex(str2) : null);
                    str2 = tronHex != null ? tronHex.value : null;
                    i |= 4;
                    continue;
                case 3:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    i1 = beginStructure.decodeIntElement(serialDescriptor, 4);
                    i |= 16;
                    continue;
                case 5:
                    j = beginStructure.decodeLongElement(serialDescriptor, 5);
                    i |= 32;
                    continue;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs after the loop so the decoder finishes the enclosing structure before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        return new BlockHeaderRawData(i, amount4, str, str2, str3, i1, j);
    }

    @Override // unnamed.GeneratedSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder2, Object obj) {
        BlockHeaderRawData blockHeaderRawData = (BlockHeaderRawData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder2.beginStructure(serialDescriptor);
        // Writes all six elements in descriptor order, rewrapping the witness address in TronHex
        // so TronHexSerializer can encode it.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, AmountSerializer.INSTANCE, blockHeaderRawData.number);
        elementEncoder.encodeStringElement(serialDescriptor, 1, blockHeaderRawData.txTrieRoot);
        elementEncoder.encodeSerializableElement(serialDescriptor, 2, TronHexSerializer.INSTANCE, new TronHex(blockHeaderRawData.witnessAddress));
        elementEncoder.encodeStringElement(serialDescriptor, 3, blockHeaderRawData.parentHash);
        elementEncoder.encodeIntElement(serialDescriptor, 4, blockHeaderRawData.version);
        elementEncoder.encodeLongElement(serialDescriptor, 5, blockHeaderRawData.timestamp);
        elementEncoder.endStructure(serialDescriptor);
    }
}
