/*
 * Converts OrderType2 constants to their code strings and back with kotlinx.serialization,
 * delegating to the string serializer; unknown codes decode to the unknown constant rather than
 * throwing.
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

public final class OrderType2Serializer implements KSerializer {
    public static final OrderType2Serializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new OrderType2Serializer();
        // Called only for effect; the descriptor below comes straight from StringSerializer.
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        DESCRIPTOR = StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        String code = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        Object found;
        // Scans VALUES in order and stops at the first code equal to the input; if none matches,
        // the loop ends with found set to null.
        Iterator<OrderType2> iterator = OrderType2.VALUES.iterator();
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (((OrderType2) found).code.equals(code)) break;
            } else {
                found = null;
                break;
            }
        }
        OrderType2 orderType = (OrderType2) found;
        // Null means no match, so unknown stands in, as for a code not listed in VALUES.
        return orderType == null ? OrderType2.unknown : orderType;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrderType2 orderType = (OrderType2) value;
        encoder.getClass();
        orderType.getClass();
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // Only the code string is written; no other state of the constant is encoded.
        encoder.encodeSerializableValue(StringSerializer.INSTANCE, orderType.code);
    }
}
