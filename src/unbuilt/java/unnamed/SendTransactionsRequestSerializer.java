/*
 * Converts SendTransactionsRequest to and from any kotlinx.serialization format as a two-element
 * structure. Index 0 holds the required transactions list, using the element serializer that
 * SendTransactionsRequest holds lazily. Index 1 holds an optional, nullable operation_id string.
 * Both directions walk one descriptor built at class load, and childSerializers returns the same
 * element serializers in index order.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class SendTransactionsRequestSerializer
implements GeneratedSerializer {
    public static final SendTransactionsRequestSerializer INSTANCE = new SendTransactionsRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares the elements in index order; the true flag marks operation_id as optional, so
        // input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.SendTransactionsRequest", INSTANCE, 2);
        serialDescriptorImpl.addElement("transactions", false);
        serialDescriptorImpl.addElement("operation_id", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) SendTransactionsRequest.$childSerializers[0].getValue(), NullableSerializer.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = SendTransactionsRequest.$childSerializers;
        int reading = 1;
        // Bit 0 records that transactions was read and bit 1 that operation_id was. Input with
        // only transactions gives seen = 1, both give 3, and the value is passed to the
        // constructor.
        int seen = 0;
        List transactions = null;
        String operationId = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop. Each
            // decode call receives the previously decoded value for that element.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        operationId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, operationId);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 goes to ProtoErrors.unknownField and yields null
                    // instead of a request.
                    ProtoErrors.unknownField(index);
                    return null;
                }
                transactions = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), transactions);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(serialDescriptor);
        return new SendTransactionsRequest(operationId, transactions, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SendTransactionsRequest request = (SendTransactionsRequest) object;
        encoder.getClass();
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        KSerializer transactionsSerializer = (KSerializer) SendTransactionsRequest.$childSerializers[0].getValue();
        List transactions = request.transactions;
        String operationId = request.operationId;
        output.encodeSerializableElement(serialDescriptor, 0, transactionsSerializer, transactions);
        // transactions is always written; operation_id is skipped when null unless the format asks
        // for default values to be written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || operationId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, operationId);
        }
        output.endStructure(serialDescriptor);
    }
}
