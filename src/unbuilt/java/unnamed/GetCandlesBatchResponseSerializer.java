/*
 * Reads and writes GetCandlesBatchResponse, whose single required element responses is a list at
 * index 0. Its serializer is the lazy value at index 0 of
 * GetCandlesBatchResponse.childSerializers, which childSerializers, deserialize and serialize all
 * use. deserialize reads element indices until -1 and passes a seen flag and the list to the
 * constructor. serialize writes the list unconditionally.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class GetCandlesBatchResponseSerializer implements GeneratedSerializer {
    public static final GetCandlesBatchResponseSerializer INSTANCE = new GetCandlesBatchResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.kandelabrapi.models.GetCandlesBatchResponse", INSTANCE, 1);
        // The false flag makes responses required, unlike the optional fields in the other
        // serializers here.
        serialDescriptorImpl.addElement("responses", false);
        descriptor = serialDescriptorImpl;
    }

    public GetCandlesBatchResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = GetCandlesBatchResponse.childSerializers;
        // Resolving the lazy value here builds the list serializer if no earlier call has done so.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = GetCandlesBatchResponse.childSerializers;
        boolean z = true;
        int i = 0;
        List list = null;
        while (z) {
            int j = c.decodeElementIndex(serialDescriptor);
            // A value of -1 ends the object, and any other unknown index aborts with null.
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                // The current list is passed as the previous value, so it is null unless index 0
                // appears more than once in the same object.
                list = (List) c.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                // When responses is missing, i stays 0 and list stays null, and both reach the
                // constructor as they are.
                i = 1;
            } else {
                // Any index other than -1 or 0 goes to SerializationHelper.d, and null is returned
                // before endStructure runs.
                SerializationHelper.d(j);
                return null;
            }
        }
        c.endStructure(serialDescriptor);
        return new GetCandlesBatchResponse(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetCandlesBatchResponse getCandlesBatchResponse = (GetCandlesBatchResponse) obj;
        encoder.getClass();
        // getClass on both arguments throws NullPointerException for null before anything is
        // written.
        getCandlesBatchResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder ir = encoder.beginStructure(serialDescriptor);
        // The list is always written, because the field is not optional.
        ir.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetCandlesBatchResponse.childSerializers[0].getValue(), getCandlesBatchResponse.responses);
        ir.endStructure(serialDescriptor);
    }
}
