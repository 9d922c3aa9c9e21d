/*
 * Reads and writes QuotePayload with kotlinx.serialization. A single INSTANCE builds a six-element
 * descriptor once, and childSerializers lists one serializer per element in the same index order
 * that deserialize and serialize walk. deserialize records each decoded element as a bit in a mask
 * that it hands to the QuotePayload constructor. serialize writes all elements in order but skips
 * a null fee unless the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class QuotePayloadSerializer implements GeneratedSerializer {
    public static final QuotePayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public QuotePayloadSerializer() {
    }

    static {
        QuotePayloadSerializer payloadSerializer = new QuotePayloadSerializer();
        INSTANCE = payloadSerializer;
        // The 6 is the element count and must match the addElement calls below and the array size
        // in childSerializers.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.QuotePayload", payloadSerializer, 6);
        builder.addElement("id", false);
        builder.addElement("type", false);
        builder.addElement("chain_id", false);
        builder.addElement("version", false);
        builder.addElement("meta", false);
        // Only fee is marked optional; the other five are flagged as required in the descriptor.
        builder.addElement("fee", true);
        descriptor = builder;
    }

    @Override // unnamed.GeneratedSerializer
    public KSerializer[] childSerializers() {
        KSerializer[] out = new KSerializer[6];
        StringSerializer base = StringSerializer.INSTANCE;
        out[0] = base;
        out[1] = base;
        out[2] = base;
        out[3] = IntSerializer.INSTANCE;
        out[4] = QuotePayloadMetaSerializer.INSTANCE;
        // fee may be null, so its serializer is wrapped to accept null.
        out[5] = BuiltinSerializersKt.getNullable(SerialInterfaceSerializer.INSTANCE);
        return out;
    }

    @Override // unnamed.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit n is set when element n is read: all six elements give 63, and everything except fee
        // gives 31.
        int index = 0;
        boolean loop = true;
        String id = null;
        String type = null;
        String chainId = null;
        int version = 0;
        QuotePayloadMeta meta = null;
        SerialInterface fee = null;

        while (loop) {
            // Input order is not fixed; each returned index says which field comes next.
            int elem = composite.decodeElementIndex(desc);
            switch (elem) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    index |= 1;
                    break;
                case 1:
                    type = composite.decodeStringElement(desc, 1);
                    index |= 2;
                    break;
                case 2:
                    chainId = composite.decodeStringElement(desc, 2);
                    index |= 4;
                    break;
                case 3:
                    version = composite.decodeIntElement(desc, 3);
                    index |= 8;
                    break;
                case 4:
                    // The current meta is passed as the previous value, so a repeated meta element
                    // is decoded with the earlier one available.
                    meta = (QuotePayloadMeta) composite.decodeSerializableElement(desc, 4, QuotePayloadMetaSerializer.INSTANCE, meta);
                    index |= 16;
                    break;
                case 5:
                    fee = (SerialInterface) composite.decodeNullableSerializableElement(desc, 5, SerialInterfaceSerializer.INSTANCE, fee);
                    index |= 32;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(elem);
            }
        }
        composite.endStructure(desc);
        // Fields that were never read keep their starting values (null or 0); the mask records
        // which ones were present.
        return new QuotePayload(index, id, type, chainId, version, meta, fee);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        QuotePayload st = (QuotePayload) value;
        SerialDescriptor desc = descriptor;

        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, st.id);
        composite.encodeStringElement(desc, 1, st.type);
        composite.encodeStringElement(desc, 2, st.chainId);
        composite.encodeIntElement(desc, 3, st.version);
        composite.encodeSerializableElement(desc, 4, QuotePayloadMetaSerializer.INSTANCE, st.meta);
        // Example: with fee null and defaults not requested, element 5 is left out of the output;
        // a non-null fee is always written.
        if (composite.shouldEncodeElementDefault(desc, 5) || st.fee != null) {
            composite.encodeNullableSerializableElement(desc, 5, SerialInterfaceSerializer.INSTANCE, st.fee);
        }
        composite.endStructure(desc);
    }
}
