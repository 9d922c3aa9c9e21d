/*
 * Serializes and deserializes FormattedValue as a two-element structure under a fixed serial name.
 * The static block creates the single INSTANCE and the descriptor. serialize, deserialize and
 * getDescriptor all share that one descriptor and its element indices: index 0 is transactionId as
 * a string and index 1 is named as a boolean.
 */
package unnamed;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VerifyingPhaseSerializer implements GeneratedSerializer {
    public static final VerifyingPhaseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final VerifyingPhaseSerializer instance = new VerifyingPhaseSerializer();
        INSTANCE = instance;
        // The last argument, 2, is the element count, and it must equal the number of addElement
        // calls below.
        final PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Verifying", instance, 2);
        // Passing false marks each element as not optional.
        descriptorBuilder.addElement("transactionId", false);
        descriptorBuilder.addElement("named", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: 0 is the transactionId string, 1 is the named
        // boolean.
        return new KSerializer[] { StringSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = VerifyingPhaseSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        boolean b = true;
        String n = null;
        boolean a = false;
        // n2 collects presence bits. For example, reading only transactionId leaves n2 at 1, and
        // reading both fields gives 3.
        int n2 = 0;
        while (b) {
            // Indices are read until -1 marks the end. Bits 0x1 and 0x2 of n2 record which fields
            // arrived, and an unknown index fails.
            final int j = c.decodeElementIndex(descriptor);
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        Checks.unknownIndex(j);
                        return null;
                    }
                    a = c.decodeBooleanElement(descriptor, 1);
                    n2 |= 0x2;
                }
                else {
                    n = c.decodeStringElement(descriptor, 0);
                    n2 |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        // The structure is closed only after every element has been read.
        c.endStructure(descriptor);
        // Fields that were never read keep their starting values, null for n and false for a. n2
        // is passed along, so the constructor receives which fields were actually read.
        return new FormattedValue(n, n2, a);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return VerifyingPhaseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast throws ClassCastException for any value that is not a FormattedValue.
        final FormattedValue formattedValue = (FormattedValue)o;
        final SerialDescriptor descriptor = VerifyingPhaseSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        // Elements are written in index order, matching childSerializers and deserialize.
        c.encodeStringElement(descriptor, 0, formattedValue.transactionId);
        c.encodeBooleanElement(descriptor, 1, formattedValue.named);
        c.endStructure(descriptor);
    }
}
