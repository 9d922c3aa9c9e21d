/*
 * kotlinx.serialization serializer for a response with a single boolean field named "ok". The
 * static block builds the singleton instance and a descriptor with one element. deserialize reads
 * elements until the decoder reports the end and builds an OkResponse from a seen-mask and the
 * value; serialize writes the ok field back inside one structure.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OkSerializer implements GeneratedSerializer {
    public static final OkSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        OkSerializer serializer = new OkSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.walletapi.models.Ok", serializer, 1);
        // The element is registered as not optional.
        generatedDescriptor.addElement("ok", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Loop flag; cleared only when the decoder reports the end of the structure.
        int running = 1;
        boolean ok = false;
        // Bit mask of fields read, passed to OkResponse with the value; it stays 0 when the input
        // has no ok field, leaving ok false.
        int seen = 0;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker (CompositeDecoder.DECODE_DONE).
            if (index == -1) {
                running = 0;
            } else {
                // Index 0 is the only known element; any other index raises UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                ok = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                seen = 1;
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the result
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new OkResponse(seen, ok);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OkResponse value = (OkResponse) obj;
        // These getClass calls act as null checks, throwing NullPointerException on a null encoder
        // or value.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.ok);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
