/*
 * Converts BindAccountRequest to and from a structured format with kotlinx.serialization. A static
 * descriptor names three elements, proof, deadline and signature, at indexes 0 to 2, and
 * deserialize and serialize use those same indexes with matching serializers. deserialize reads
 * elements in whatever order the decoder yields them, records which ones arrived in a bit mask,
 * and passes that mask with the values to the BindAccountRequest constructor. serialize writes
 * proof every time and each optional element only when the format asks for defaults or the value
 * is non-null.
 */
package unnamed;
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

public final class BindAccountRequestSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, because the descriptor below is built with INSTANCE as
     * its serializer.
     */
    public static final BindAccountRequestSerializer INSTANCE = new BindAccountRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.BindAccountRequest", INSTANCE, 3);
        // proof is the only required element; deadline and signature are optional.
        serialDescriptorImpl.addElement("proof", false);
        serialDescriptorImpl.addElement("deadline", true);
        serialDescriptorImpl.addElement("signature", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public KSerializer[] childSerializers() {
        // proof's serializer is used as is, unlike the two optional elements, which go through
        // oco.h.
        return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
                                                };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BindAccountRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int mask = 0;
        // Used as a boolean: a nonzero value keeps the loop reading, and only the -1 end marker
        // sets it to 0.
        int decoding = 1;
        String proof = null;
        Long deadline = null;
        String signature = null;
        while (decoding != 0) {
            int elementIndex = composite.decodeElementIndex(descriptor);
            // -1 stops the loop, 0 reads proof as a plain string, and 1 and 2 read optional
            // values. Any other index returns null.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            // An index outside 0 to 2 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                        }
                        // The current signature is passed in as the previous value, and the local
                        // is replaced by what the call returns, so a repeated signature ends with
                        // the last read's result.
                        signature = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, signature);
                        mask |= 4;
                    } else {
                        deadline = (Long)composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, deadline);
                        mask |= 2;
                    }
                } else {
                    // decodeStringElement yields a non-null String, so proof has no nullable path
                    // like the other two elements; deserialize itself does not check that bit 1
                    // was set.
                    proof = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        composite.endStructure(descriptor);
        // Mask bits are 1 for proof, 2 for deadline and 4 for signature; proof plus signature
        // gives 5.
        return new BindAccountRequest(mask, proof, deadline, signature);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a BindAccountRequest fails here with ClassCastException before any
        // output is begun.
        BindAccountRequest self = (BindAccountRequest)value;
        SerialDescriptor descriptor = BindAccountRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        CompositeEncoder compositeEncoder = output;
        // proof is always written. deadline and signature are written only when non-null or when
        // output.f is true.
        compositeEncoder.encodeStringElement(descriptor, 0, self.proof);
        // shouldEncodeElementDefault lets the format request this element even when it holds null,
        // and in that case an explicit null is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.deadline != null) {
            output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, self.deadline);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.signature != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.signature);
        }
        output.endStructure(descriptor);
    }
}
