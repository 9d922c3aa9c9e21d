/*
 * Reads and writes a structure of two required string elements, price at index 0 and size at index
 * 1. Decoding accepts the elements in any order, records which ones arrived in a bit mask and
 * passes that mask with the values to the OrderBookLevel constructor; encoding always writes both
 * in index order.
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

public final class OrderBookLevelSerializer implements GeneratedSerializer {
    public static final OrderBookLevelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private OrderBookLevelSerializer() {
    }

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // the serializer.
        OrderBookLevelSerializer ser = new OrderBookLevelSerializer();
        INSTANCE = ser;

        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "io.perpsapi.models.OrderBookLevel", ser, 2);
        // false marks the element as required rather than optional.
        desc.addElement("price", false);
        desc.addElement("size", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer str = StringSerializer.INSTANCE;
        // Entry order must match descriptor indices: index 0 price, index 1 size.
        return new KSerializer[]{str, str};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);

        boolean cont = true;
        int index;
        // Bit 0 is set once price is read and bit 1 once size is read; 3 means both arrived.
        int flags = 0;
        String price = null;
        String size = null;

        // Example: input {"size":"2","price":"10"} yields index 1, then 0, then -1, leaving price
        // "10", size "2" and flags 3.
        while (cont) {
            index = dec.decodeElementIndex(desc);
            switch (index) {
                case 0: // price
                    price = dec.decodeStringElement(desc, 0);
                    flags |= 1;
                    break;
                case 1: // size
                    size = dec.decodeStringElement(desc, 1);
                    flags |= 2;
                    break;
                case -1: // all fields consumed
                    cont = false;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure must follow the loop so the decoder can close the structure before the
        // object is built.
        dec.endStructure(desc);
        return new OrderBookLevel(flags, price, size);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrderBookLevel obj = (OrderBookLevel) value;
        encoder.getClass();
        obj.getClass();

        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeStringElement(desc, 0, obj.price);
        enc.encodeStringElement(desc, 1, obj.size);
        enc.endStructure(desc);
    }
}
