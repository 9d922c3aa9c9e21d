/*
 * A kotlinx.serialization serializer for token account data whose only element is the optional,
 * nullable "parsed" field. Both directions use the single static descriptor. Decoding reads
 * element indexes until the decoder signals the end and builds a DataWrapper from a seen-fields
 * mask and the decoded value. Encoding writes that field only when it is non-null or the format
 * asks for defaults.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SolanaTokenAccountDataSerializer implements GeneratedSerializer {
    public static final SolanaTokenAccountDataSerializer INSTANCE = new SolanaTokenAccountDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares exactly one element, so only index 0 is valid.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.solana.data.SolanaTokenAccount.Data", INSTANCE, 1);
        // The true flag marks "parsed" as optional, so input may omit it.
        generated.addElement("parsed", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ParsedAccountDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        ParsedAccountData parsed = null;
        boolean running = true;
        // Bit mask of elements seen. It stays 0 when "parsed" is absent and becomes 1 once it is
        // read, so DataWrapper can tell a missing field from an explicit null.
        int i = 0;
        while (running) {
            int j = composite.decodeElementIndex(desc);
            // An index of -1 (CompositeDecoder.DECODE_DONE) means no elements remain.
            if (j == -1) {
                running = false;
            } else if (j != 0) {
                // Any index other than 0 has no field in this descriptor.
                throw new UnknownFieldException(j);
            } else {
                // The previous value is passed in, so a repeated key replaces it.
                parsed = (ParsedAccountData) composite.decodeNullableSerializableElement(desc, 0, ParsedAccountDataSerializer.INSTANCE, parsed);
                i = 1;
            }
        }
        composite.endStructure(desc);
        return new DataWrapper(i, parsed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DataWrapper value = (DataWrapper) obj;
        ParsedAccountData parsed = value.parsed;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // When "parsed" is null and the format does not encode defaults, the field is left out
        // entirely.
        if (composite.shouldEncodeElementDefault(desc, 0) || parsed != null) {
            composite.encodeNullableSerializableElement(desc, 0, ParsedAccountDataSerializer.INSTANCE, parsed);
        }
        composite.endStructure(desc);
    }
}
