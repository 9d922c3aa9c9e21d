/*
 * kotlinx.serialization serializer that writes SyncStatus as a two-element structure. Element 0,
 * "status", uses SyncStateSerializer. Element 1, "chains", uses a lazily resolved serializer taken
 * from SyncStatus.childSerializers. childSerializers, serialize and deserialize all share one
 * static descriptor, so element indices must stay aligned across all three. deserialize accepts
 * elements in any order and passes a presence mask to the SyncStatus constructor.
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
import kotlinx.serialization.UnknownFieldException;

import java.util.Map;

public final class SyncStatusSerializer implements GeneratedSerializer {
    public static final SyncStatusSerializer INSTANCE = new SyncStatusSerializer();
    private static final SerialDescriptor descriptor;

    static {
        SyncStatusSerializer syncStatusSerializer = INSTANCE;
        // The element count 2 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.walletapi.models.SyncStatus", syncStatusSerializer, 2);
        // Both elements are declared non-optional (false), in index order 0 then 1.
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("chains", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = SyncStatus.childSerializers;
        // The chains serializer is read from the lazy array on every call, while status always
        // uses SyncStateSerializer directly.
        return new KSerializer[]{SyncStateSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SyncStatus syncStatus = (SyncStatus) value;
        SerialDescriptor descriptor = SyncStatusSerializer.descriptor;
        // Elements are written in index order between beginStructure and endStructure; skipping
        // endStructure would leave the encoder's structure open.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = SyncStatus.childSerializers;
        composite.encodeSerializableElement(descriptor, 0, SyncStateSerializer.INSTANCE, syncStatus.status);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), syncStatus.chains);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SyncStatusSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = SyncStatus.childSerializers;
        boolean readNext = true;
        // Bit 1 marks status and bit 2 marks chains. For example, input with only status gives 1,
        // and input with both gives 3.
        int presentFields = 0;
        SyncState status = null;
        Map chains = null;
        while (readNext) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                readNext = false;
            } else if (index == 0) {
                // The previous value is passed in, so a repeated element is decoded with the
                // earlier result available and the last one read is kept.
                status = (SyncState) composite.decodeSerializableElement(descriptor, 0, SyncStateSerializer.INSTANCE, status);
                presentFields |= 1;
            } else if (index == 1) {
                chains = (Map) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), chains);
                presentFields |= 2;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Absent fields stay null, and the mask tells the constructor which fields were actually
        // read.
        return new SyncStatus(presentFields, status, chains);
    }
}
