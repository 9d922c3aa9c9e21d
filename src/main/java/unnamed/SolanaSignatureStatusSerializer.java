/*
 * Converts SolanaSignatureStatus objects to and from kotlinx.serialization formats, using a
 * three-element descriptor built once in the static block. The descriptor lists slot, err and
 * confirmationStatus in that order. Their indexes 0, 1 and 2 tie together childSerializers, the
 * decode loop and the encode steps, so all of these must change together. Decoding collects each
 * field plus a bit mask of the fields that appeared and hands both to the SolanaSignatureStatus
 * constructor. Encoding skips any field still at its default unless the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SolanaSignatureStatusSerializer implements GeneratedSerializer {
    public static final SolanaSignatureStatusSerializer INSTANCE = new SolanaSignatureStatusSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.solana.data.SolanaSignatureStatus", INSTANCE, 3);
        // The true flag marks each element as optional, so input may omit any of them.
        serialDescriptor.addElement("slot", true);
        serialDescriptor.addElement("err", true);
        serialDescriptor.addElement("confirmationStatus", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer errSerializer = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Order must match the descriptor: a plain long for slot, then nullable JSON for err and a
        // nullable string for confirmationStatus.
        return new KSerializer[]{LongSerializer.INSTANCE, errSerializer, statusSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit mask of decoded fields: 1 for slot, 2 for err, 4 for confirmationStatus; e.g. input
        // with only slot and err gives 3.
        int bits = 0;
        long slot = 0;
        JsonElement err = null;
        String confirmationStatus = null;
        boolean reading = true;
        while(reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                slot = input.decodeLongElement(desc, 0);
                bits |= 1;
            }
            else if(index == 1) {
                err = input.decodeNullableSerializableElement(desc, 1, JsonElementSerializer.INSTANCE, err);
                bits |= 2;
            }
            else if(index == 2) {
                confirmationStatus = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, confirmationStatus);
                bits |= 4;
            }
            else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Fields never seen stay at 0 or null; the mask passed alongside records which ones were
        // actually read.
        return new SolanaSignatureStatus(bits, slot, err, confirmationStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SolanaSignatureStatus payload = (SolanaSignatureStatus)value;
        String confirmationStatus = payload.confirmationStatus;
        JsonElement err = payload.err;
        long slot = payload.slot;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A slot of 0 is written only when the format asks for defaults; e.g. slot 0 with defaults
        // off leaves the key out entirely.
        if(output.shouldEncodeElementDefault(desc, 0) || slot != 0) {
            output.encodeLongElement(desc, 0, slot);
        }

        // Null err and null confirmationStatus are likewise left out unless defaults are
        // requested.
        if(output.shouldEncodeElementDefault(desc, 1) || err != null) {
            output.encodeNullableSerializableElement(desc, 1, JsonElementSerializer.INSTANCE, err);
        }

        if(output.shouldEncodeElementDefault(desc, 2) || confirmationStatus != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, confirmationStatus);
        }

        output.endStructure(desc);
    }
}
