/*
 * kotlinx.serialization serializer for TronMessageTransaction with four elements: a visible
 * Boolean, a String id, raw_data through RawData2Serializer, and an optional nullable
 * raw_data_hex. The static block builds the shared descriptor and the single instance.
 * childSerializers, deserialize and serialize all use the same index order, 0 to 3. Decoding
 * records which elements arrived in a bitmask that is passed to the TronMessageTransaction
 * constructor.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TronMessageTransactionSerializer implements GeneratedSerializer {
    public static final TronMessageTransactionSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // This order must match the descriptor indices. Index 3 is wrapped as nullable so that a
        // null raw_data_hex can be written and read.
        return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, RawData2Serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String txId;
        RawData2 rawData;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        RawData2 pendingRawData = null;
        boolean visible = false;
        String rawDataHex = null;
        String pendingTxId = null;
        // One bit per decoded index: 1 for visible, 2 for the id, 4 for raw_data and 8 for
        // raw_data_hex. An input with only the first three elements yields mask 7.
        int mask = 0;
        boolean reading = true;
        while (true) {
            // Each round copies the pending values into txId and rawData, so after the break they
            // hold the last values decoded.
            txId = pendingTxId;
            rawData = pendingRawData;
            if (!reading) {
                break;
            }
            // -1 means the decoder has no more elements. Formats may supply indices in any order,
            // which is why this loops over indices instead of reading fixed positions.
            int j = composite.decodeElementIndex(descriptor2);
            if (j != -1) {
                if (j == 0) {
                    visible = composite.decodeBooleanElement(descriptor2, 0);
                    mask |= 1;
                    pendingTxId = txId;
                    pendingRawData = rawData;
                } else if (j == 1) {
                    pendingTxId = composite.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    pendingRawData = rawData;
                } else if (j == 2) {
                    // The earlier rawData is passed as the old value, so the serializer can merge
                    // a repeated raw_data element with the previous one.
                    rawData = (RawData2) composite.decodeSerializableElement(descriptor2, 2, RawData2Serializer.INSTANCE, rawData);
                    mask |= 4;
                    pendingTxId = txId;
                    pendingRawData = rawData;
                } else if (j != 3) {
                    // An index outside 0 to 3 goes to Failures.unknownIndex; if that call returns,
                    // deserialize returns null.
                    Failures.unknownIndex(j);
                    return null;
                } else {
                    rawDataHex = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, rawDataHex);
                    mask |= 8;
                    pendingTxId = txId;
                    pendingRawData = rawData;
                }
            } else {
                reading = false;
                pendingTxId = txId;
                pendingRawData = rawData;
            }
        }
        composite.endStructure(descriptor2);
        // Elements never seen keep their initial false or null, and the mask tells the constructor
        // which elements were present.
        return new TronMessageTransaction(mask, visible, txId, rawData, rawDataHex);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TronMessageTransaction tronMessageTransaction = (TronMessageTransaction) obj;
        // Both arguments are dereferenced first, so a null encoder or value fails before anything
        // is written.
        encoder.getClass();
        tronMessageTransaction.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        boolean visible = tronMessageTransaction.visible;
        String rawDataHex = tronMessageTransaction.rawDataHex;
        composite.encodeBooleanElement(descriptor2, 0, visible);
        composite.encodeStringElement(descriptor2, 1, tronMessageTransaction.txID);
        composite.encodeSerializableElement(descriptor2, 2, RawData2Serializer.INSTANCE, tronMessageTransaction.rawData);
        // raw_data_hex is written only if the format asks for default values or the value is
        // non-null; otherwise it is left out.
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || rawDataHex != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, tronMessageTransaction.rawDataHex);
        }
        composite.endStructure(descriptor2);
    }

    static {
        TronMessageTransactionSerializer tronMessageTransactionSerializer = new TronMessageTransactionSerializer();
        instance = tronMessageTransactionSerializer;
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronMessageTransaction", tronMessageTransactionSerializer, 4);
        // The second argument marks an element as optional; only raw_data_hex is optional, which
        // matches its conditional write in serialize.
        generatedDescriptor.addElement("visible", false);
        generatedDescriptor.addElement("", false);
        generatedDescriptor.addElement("raw_data", false);
        generatedDescriptor.addElement("raw_data_hex", true);
        descriptor = generatedDescriptor;
    }
}
