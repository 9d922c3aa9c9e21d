/*
 * Serializer for the Completed phase model, stored as LabelValue, whose only element is a nullable
 * transactionId string. deserialize reads elements until the decoder reports the end and records
 * whether transactionId appeared. serialize always writes the element, null included.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class MoonPayCompletedSerializer implements GeneratedSerializer {
    public static final MoonPayCompletedSerializer INSTANCE = new MoonPayCompletedSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The string serializer is wrapped as nullable, so the child list reports that element 0
        // accepts null.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        int mask = 0;
        boolean loop = true;
        String transactionId = null;
        while (loop) {
            int i = cd.decodeElementIndex(desc);
            // -1 from decodeElementIndex ends the element loop.
            if (i == -1) { loop = false; continue; }
            if (i == 0) {
                // The nullable decode lets an explicit null come through as null, and passing the
                // prior value lets a repeated element see the earlier one.
                transactionId = (String) cd.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, transactionId);
                // mask becomes 1 once the element is seen; input without transactionId leaves it 0
                // and transactionId null.
                mask = 1;
            } else {
                // Any index other than 0 is not in the descriptor, so it throws.
                throw new UnknownFieldException(i);
            }
        }
        cd.endStructure(desc);
        return new LabelValue(mask, transactionId);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object v) {
        LabelValue value = (LabelValue) v;
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        // transactionId is required in the descriptor, so it is written each time, even when null.
        ce.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.transactionId);
        ce.endStructure(desc);
    }

    static {
        // A single element is declared, and the false flag makes it required.
        PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor(
                "com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Completed", INSTANCE, 1);
        impl.addElement("transactionId", false);
        descriptor = impl;
    }
}
