/*
 * Turns a deposit registration of six string fields into and out of any kotlinx.serialization
 * format. operationId, assetId and amount are plain strings. l1TxHash and executionId may be null
 * but are still expected, while sourceTxHash may be null and may also be missing from the input.
 * deserialize takes elements in decoder order, records each arrival in a bit mask and passes the
 * mask with the values to the record's constructor. serialize writes in index order.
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

public final class PerpsDepositRegistrationSerializer implements GeneratedSerializer {
    public static final PerpsDepositRegistrationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PerpsDepositRegistrationSerializer registrationSerializer = new PerpsDepositRegistrationSerializer();
        INSTANCE = registrationSerializer;
        // The count 6 must match the six addElement calls, whose order fixes the indices 0 to 5
        // used in deserialize, serialize and childSerializers; only sourceTxHash is marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.data.multichain.perps.PerpsDepositRegistration", registrationSerializer, 6);
        serialDescriptor.addElement("operationId", false);
        serialDescriptor.addElement("assetId", false);
        serialDescriptor.addElement("amount", false);
        serialDescriptor.addElement("l1TxHash", false);
        serialDescriptor.addElement("executionId", false);
        serialDescriptor.addElement("sourceTxHash", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The serializers line up with the indices: plain strings for 0 to 2 and null-accepting
        // strings for 3 to 5.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PerpsDepositRegistrationSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Each element sets its own bit, from 1 for index 0 through 0x20 for index 5, so input
        // with every element but sourceTxHash ends with 0x1F, which is 31.
        int seenMask = 0;
        String operationId = null;
        String assetId = null;
        String amount = null;
        String l1TxHash = null;
        String executionId = null;
        // This stays null when the input leaves the element out, as well as when the input gives
        // null.
        String sourceTxHash = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    operationId = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    assetId = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    amount = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    // For the nullable elements, the value decoded so far is passed as the
                    // previous value, and a null in the input is stored as null.
                    l1TxHash = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, l1TxHash);
                    seenMask |= 8;
                    continue;
                case 4:
                    executionId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, executionId);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    sourceTxHash = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, sourceTxHash);
                    seenMask |= 0x20;
                    continue;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the end marker -1 has ended the loop.
        compositeDecoder.endStructure(descriptor);
        return new PerpsDepositRegistration(seenMask, operationId, assetId, amount, l1TxHash, executionId, sourceTxHash);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PerpsDepositRegistration registration = (PerpsDepositRegistration) obj;
        SerialDescriptor descriptor = PerpsDepositRegistrationSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String operationId = registration.operationId;
        String sourceTxHash = registration.sourceTxHash;
        compositeEncoder.encodeStringElement(descriptor, 0, operationId);
        compositeEncoder.encodeStringElement(descriptor, 1, registration.assetId);
        compositeEncoder.encodeStringElement(descriptor, 2, registration.amount);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The two nullable elements that are not optional are always written, null included.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, registration.l1TxHash);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, registration.executionId);
        // The optional element is written only when defaults are encoded or it holds a value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || sourceTxHash != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, sourceTxHash);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
