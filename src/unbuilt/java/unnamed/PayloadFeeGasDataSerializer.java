/*
 * kotlinx.serialization serializer for PayloadFeeGasData, which has two string properties, limit
 * and price, and neither is optional. The shared INSTANCE and its descriptor are built when the
 * class loads, and getDescriptor returns that descriptor. serialize writes limit at index 0 and
 * price at index 1. deserialize reads elements in whatever order the decoder gives until it
 * reports the end. A bit mask records which elements arrived, and that mask is passed with both
 * values to the PayloadFeeGasData constructor.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PayloadFeeGasDataSerializer implements GeneratedSerializer {

    public static final PayloadFeeGasDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PayloadFeeGasDataSerializer instance = new PayloadFeeGasDataSerializer();
        INSTANCE = instance;
        // The descriptor carries the model's serial name and declares exactly 2 elements; the
        // element indexes 0 and 1 used below depend on the order of the addElement calls.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PayloadFeeGasData", instance, 2);
        d.addElement("limit", false);
        d.addElement("price", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringS = StringSerializer.INSTANCE;
        return new KSerializer[]{ stringS, stringS };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder c = decoder.beginStructure(d);

        boolean more = true;
        // Mask of decoded elements, with bit 1 for limit and bit 2 for price. Example: input
        // holding only price leaves the mask at 2 and limit at null, and both go to the
        // constructor as they are.
        int fields = 0;
        String limit = null;
        String price = null;

        while (more) {
            int idx = c.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. A repeated index just
            // overwrites the earlier value and sets the same bit again.
            if (idx == -1) {
                more = false;
                continue;
            }
            switch (idx) {
                case 0: {
                    limit = c.decodeStringElement(d, 0);
                    fields |= 1;
                    break;
                }
                case 1: {
                    price = c.decodeStringElement(d, 1);
                    fields |= 2;
                    break;
                }
                default: {
                    // Any index other than 0 or 1 aborts with UnknownFieldException, so
                    // endStructure is not reached.
                    throw new UnknownFieldException(idx);
                }
            }
        }

        c.endStructure(d);
        return new PayloadFeeGasData(fields, limit, price);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type throws ClassCastException here, and the getClass calls below
        // throw NullPointerException on a null encoder or value before any output is written.
        PayloadFeeGasData data = (PayloadFeeGasData) value;
        encoder.getClass();
        data.getClass();
        SerialDescriptor d = descriptor;
        CompositeEncoder c = encoder.beginStructure(d);
        c.encodeStringElement(d, 0, data.limit);
        c.encodeStringElement(d, 1, data.price);
        c.endStructure(d);
    }
}
