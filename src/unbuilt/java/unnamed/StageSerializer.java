/*
 * Converts StatusStep values to and from a structure of four nullable strings using
 * kotlinx.serialization. The static block builds a single shared instance and a single descriptor.
 * deserialize, serialize and getDescriptor all use that descriptor, so element indexes agree in
 * both directions. deserialize asks decodeElementIndex for indexes until it gets -1, collecting
 * each field and a bitmask of the fields present. serialize writes the fields by index between
 * beginStructure and endStructure.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for StatusStep with four nullable string fields. Each field is written only when it
 * is non-null, or when the encoder asks for defaults.
 */
public final class StageSerializer implements GeneratedSerializer {
    /**
     * Created once in the static block and passed to the descriptor as its serializer, so the
     * descriptor and this instance refer to each other.
     */
    public static final StageSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        StageSerializer serializer = new StageSerializer();
        instance = serializer;
        // The third argument, 4, is the element count and must equal the number of addElement
        // calls below. The true flag marks each element as optional, so input may leave any of
        // them out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayTransactionDetails.Stage", serializer, 4);
        // The declaration order fixes element indexes 0 to 3, which deserialize and serialize both
        // rely on. Reordering these calls breaks both.
        builder.addElement("kind", true);
        builder.addElement("name", true);
        builder.addElement("status", true);
        builder.addElement("failureReason", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Supplies one nullable string serializer per element index, in descriptor order. The same
        // StringSerializer is wrapped four times.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StageSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // `seen` gets bit 1, 2, 4 or 8 for each field read. For example, reading only name and
        // status gives 6, which StatusStep receives.
        int reading = 1;
        int seen = 0;
        // The fields start as null, so an element missing from the input stays null and its bit in
        // seen stays clear. Empty input gives seen 0 and four nulls.
        String kind = null;
        String name = null;
        String status = null;
        String failureReason = null;
        while (reading != 0) {
            // An index of -1 ends the loop. Any index outside 0 to 3 reports through
            // DecodingErrors.unknownIndex and returns null.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // If the decoder reports the same index twice, the value decoded
                                // later is the one stored. OR-ing the bit again leaves seen
                                // unchanged.
                                failureReason = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, failureReason);
                                seen |= 8;
                            } else {
                                // An index outside 0 to 3 throws UnknownFieldException here.
                                // endStructure is then never reached and no StatusStep is built.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, status);
                            seen |= 4;
                        }
                    } else {
                        name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                    }
                } else {
                    kind = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, kind);
                    seen |= 1;
                }
            } else {
                reading = 0;
            }
        }
        // The structure is closed only on the success path. The unknown-index path returns before
        // reaching this call.
        compositeDecoder.endStructure(descriptor);
        // seen is passed along with the values. Reading all four fields gives 15.
        return new StatusStep(seen, kind, name, status, failureReason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StatusStep statusStep = (StatusStep) value;
        // These getClass calls only make a null encoder or a null value fail with
        // NullPointerException before any output is written.
        encoder.getClass();
        statusStep.getClass();
        String failureReason = statusStep.failureReason;
        String status = statusStep.status;
        String name = statusStep.name;
        String kind = statusStep.kind;
        SerialDescriptor serialDescriptor = StageSerializer.descriptor;
        // The fields are written in index order, 0 to 3, in a single structure.
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // This is asked separately before each field. A null field is skipped unless defaults are
        // requested.
        boolean shouldEncode = elementEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        // For example, when kind is null and the encoder does not ask for defaults, index 0 is
        // skipped and the output holds only the non-null fields.
        if (shouldEncode || kind != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, kind);
        }
        boolean shouldEncode2 = elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        if (shouldEncode2 || name != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
        }
        boolean shouldEncode3 = elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        if (shouldEncode3 || status != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, status);
        }
        boolean shouldEncode4 = elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        if (shouldEncode4 || failureReason != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, failureReason);
        }
        // This runs no matter which fields were skipped, so even an all-null StatusStep produces
        // an empty structure that is properly closed.
        elementEncoder.endStructure(serialDescriptor);
    }
}
