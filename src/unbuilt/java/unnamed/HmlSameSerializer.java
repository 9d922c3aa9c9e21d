/*
 * Converts RepeatedBoolean values to and from a two-element structure named hml_same using
 * kotlinx.serialization, with a boolean element v and an int element n. The static initializer
 * builds one shared instance and its descriptor. Serializing writes same and then count in element
 * order. Deserializing loops over the element indices the decoder reports, notes in a bit mask
 * which elements arrived, and passes that mask to the RepeatedBoolean constructor.
 */
package unnamed;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for the "hml_same" structure with the elements "v" and "n".
 */
public final class HmlSameSerializer implements GeneratedSerializer {
    public static final HmlSameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HmlSameSerializer hmlSameSerializer = new HmlSameSerializer();
        INSTANCE = hmlSameSerializer;
        // The 2 is the element count and matches the two addElement calls that follow; false marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("hml_same", hmlSameSerializer, 2);
        serialDescriptor.addElement("v", false);
        serialDescriptor.addElement("n", false);
        serialDescriptor.pushClassAnnotation(new ObjectType((byte) 6));
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: 0 is v (boolean) and 1 is n (int).
        return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 is set once v is read and bit 1 once n is read. For example, input with only n
        // gives mask 2 and leaves same false.
        int mask = 0;
        boolean same = false;
        int count = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        count = composite.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        // Any index above 1 is rejected.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    same = composite.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new RepeatedBoolean(mask, count, same);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RepeatedBoolean repeatedBoolean = (RepeatedBoolean) obj;
        encoder.getClass();
        repeatedBoolean.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeBooleanElement(serialDescriptor, 0, repeatedBoolean.same);
        composite.encodeIntElement(serialDescriptor, 1, repeatedBoolean.count);
        composite.endStructure(serialDescriptor);
    }
}
