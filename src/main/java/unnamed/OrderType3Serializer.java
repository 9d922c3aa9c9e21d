/*
 * Maps OrderType3 constants to and from their code strings for kotlinx.serialization, reusing the
 * plain string serializer and its descriptor. Decoding searches the known values and falls back to
 * unknown instead of failing, so an unrecognized code still decodes.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Iterator;

public final class OrderType3Serializer implements KSerializer {
    public static final OrderType3Serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new OrderType3Serializer();
        // Its return value is discarded; the descriptor is taken from StringSerializer directly.
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        DESCRIPTOR = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String code = decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        Object orderType;
        // Linear search over VALUES; the first constant whose code equals the input wins, and an
        // input matching no code leaves orderType null so unknown is returned.
        Iterator<OrderType3> iterator = OrderType3.VALUES.iterator();
        while (true) {
            if (iterator.hasNext()) {
                orderType = iterator.next();
                if (((OrderType3) orderType).code.equals(code)) break;
            } else {
                orderType = null;
                break;
            }
        }
        OrderType3 orderType3 = (OrderType3) orderType;
        return orderType3 == null ? OrderType3.unknown : orderType3;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrderType3 orderType = (OrderType3) value;
        encoder.getClass();
        orderType.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // Writes only the code, so decoding this output returns the first constant with that code,
        // and unknown is written with its own code.
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, orderType.code);
    }
}
