/*
 * Converts PositionAutoClose values to and from a kotlinx.serialization structure with two leg
 * elements. The static block builds one shared instance and its descriptor. deserialize reads
 * elements in whatever order the decoder reports them, builds a presence mask, and passes the mask
 * and both legs to the PositionAutoClose constructor. serialize writes index 0 before index 1 from
 * the object's fields. Each leg goes through PositionAutoCloseLegSerializer, and the descriptor's
 * add order is what ties each name to its index.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PositionAutoClose. It has two optional nullable legs: take_profit at index 0 and
 * stop_loss at index 1.
 */
public final class PositionAutoCloseSerializer implements GeneratedSerializer {
    public static final PositionAutoCloseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PositionAutoCloseSerializer positionAutoCloseSerializer = new PositionAutoCloseSerializer();
        instance = positionAutoCloseSerializer;
        // The element count 2 must equal the number of addElement calls below, and the name string
        // is the serial name the format sees.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PositionAutoClose", positionAutoCloseSerializer, 2);
        // Both legs are added as optional, and this add order is what maps the names to indices 0
        // and 1 used in deserialize and serialize.
        serialDescriptorImpl.addElement("take_profit", true);
        serialDescriptorImpl.addElement("stop_loss", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements share the one leg serializer.
        PositionAutoCloseLegSerializer positionAutoCloseLegSerializer = PositionAutoCloseLegSerializer.INSTANCE;
        // getNullable wraps the leg serializer so a null leg can pass through both directions.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(positionAutoCloseLegSerializer), BuiltinSerializersKt.getNullable(positionAutoCloseLegSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        PositionAutoCloseLeg positionAutoCloseLeg = null;
        PositionAutoCloseLeg positionAutoCloseLeg2 = null;
        // Seen-element mask: bit 0 take_profit, bit 1 stop_loss. For example, only stop_loss
        // present gives 2.
        int i = 0;
        boolean z = true;
        while (z) {
            // decodeElementIndex gives the next element index, or -1 when the structure has no
            // more elements.
            int j = composite.decodeElementIndex(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    // The old value is passed in, so a repeated take_profit key goes to the same
                    // slot and the later value is kept.
                    positionAutoCloseLeg = (PositionAutoCloseLeg) composite.decodeNullableSerializableElement(serialDescriptor, 0, PositionAutoCloseLegSerializer.INSTANCE, positionAutoCloseLeg);
                    i |= 1;
                } else if (j == 1) {
                    positionAutoCloseLeg2 = (PositionAutoCloseLeg) composite.decodeNullableSerializableElement(serialDescriptor, 1, PositionAutoCloseLegSerializer.INSTANCE, positionAutoCloseLeg2);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 throws UnknownFieldException carrying that
                    // index.
                    throw new UnknownFieldException(j);
                }
            } else {
                z = false;
            }
        }
        // endStructure runs only after the loop has drained every element and before the object is
        // built.
        composite.endStructure(serialDescriptor);
        // If neither leg arrives, the mask is 0 and both legs stay null.
        return new PositionAutoClose(i, positionAutoCloseLeg, positionAutoCloseLeg2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PositionAutoClose positionAutoClose = (PositionAutoClose) obj;
        // These getClass calls act as null checks and throw NullPointerException before any output
        // is written.
        encoder.getClass();
        positionAutoClose.getClass();
        // Here positionAutoCloseLeg holds stopLoss (index 1) and positionAutoCloseLeg2 holds
        // takeProfit (index 0). Keep this pairing when editing.
        PositionAutoCloseLeg positionAutoCloseLeg = positionAutoClose.stopLoss;
        PositionAutoCloseLeg positionAutoCloseLeg2 = positionAutoClose.takeProfit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null leg is omitted unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || positionAutoCloseLeg2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, PositionAutoCloseLegSerializer.INSTANCE, positionAutoCloseLeg2);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || positionAutoCloseLeg != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, PositionAutoCloseLegSerializer.INSTANCE, positionAutoCloseLeg);
        }
        composite.endStructure(serialDescriptor);
    }
}
