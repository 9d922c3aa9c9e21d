/*
 * Reads and writes TransactionStarted, whose one required element transactionId is a string that
 * may be null. deserialize reads element indices until -1, records whether index 0 was seen and
 * passes that flag and the string to the constructor. serialize always writes the element through
 * the nullable path, so a null value is encoded as well.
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
import kotlinx.serialization.internal.StringSerializer;

public final class MoonPayStartedSerializer implements GeneratedSerializer {
    public static final MoonPayStartedSerializer INSTANCE = new MoonPayStartedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One non-optional field that may hold null.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Started", INSTANCE, 1);
        serialDescriptorImpl.addElement("transactionId", false);
        descriptor = serialDescriptorImpl;
    }

    public MoonPayStartedSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets the one required element carry null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Stays 0, and str stays null, when transactionId never appears, so the constructor can
        // tell absent from an explicit null.
        int i = 0;
        String str = null;
        while (z) {
            int j = c.decodeElementIndex(serialDescriptor);
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                // Decoded through the nullable path, so an explicit null is accepted.
                str = (String) c.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                // Marks transactionId as seen even when its value is null.
                i = 1;
            } else {
                // Any index other than -1 or 0 is passed to SerializationHelper.d, and null is
                // returned without ending the structure.
                SerializationHelper.d(j);
                return null;
            }
        }
        c.endStructure(serialDescriptor);
        return new TransactionStarted(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TransactionStarted transactionStarted = (TransactionStarted) obj;
        encoder.getClass();
        // getClass on both arguments throws NullPointerException for null before the structure is
        // begun.
        transactionStarted.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder ir = encoder.beginStructure(serialDescriptor);
        // Always written, even when null, because the field is not optional.
        ir.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, transactionStarted.transactionId);
        ir.endStructure(serialDescriptor);
    }
}
