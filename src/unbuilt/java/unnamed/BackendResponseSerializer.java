/*
 * Turns a record holding a block amount and a warnings string that may be null into and out of any
 * kotlinx.serialization format. The descriptor has blocks at index 0, written with
 * AmountSerializer, and warnings at index 1. deserialize collects elements in the order the
 * decoder gives them and tracks which ones arrived in a bit mask for the record's constructor.
 * serialize writes both elements in index order.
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

public final class BackendResponseSerializer implements GeneratedSerializer {
    public static final BackendResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BackendResponseSerializer backendResponseSerializer = new BackendResponseSerializer();
        INSTANCE = backendResponseSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.bitcoin.data.BackendResponse", backendResponseSerializer, 2);
        serialDescriptor.addElement("blocks", false);
        // Both elements are marked as not optional even though warnings may hold null, because
        // whether an element must be present and whether it may be null are separate.
        serialDescriptor.addElement("warnings", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The order matches the element indices: AmountSerializer for blocks and a null-accepting
        // string serializer for warnings.
        return new KSerializer[]{AmountSerializer.INSTANCE, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BackendResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit 1 marks blocks as read and bit 2 marks warnings, so a complete input ends with mask
        // 3.
        int seenMask = 0;
        Amount blocks = null;
        String warnings = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current value is passed as the previous one, and a null in the input
                        // is kept as null.
                        warnings = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, warnings);
                        seenMask |= 2;
                        continue;
                    }
                    // Any index other than 0, 1 or the end marker -1 goes to the unknown-field
                    // handler.
                    ElementErrors.throwUnknownField(index);
                    return null;
                }
                blocks = (Amount) compositeDecoder.decodeSerializableElement(descriptor, 0, AmountSerializer.INSTANCE, blocks);
                seenMask |= 1;
                continue;
            }
            decoding = false;
        }
        compositeDecoder.endStructure(descriptor);
        return new BackendResponse(seenMask, blocks, warnings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BackendResponse response = (BackendResponse) obj;
        SerialDescriptor descriptor = BackendResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0, AmountSerializer.INSTANCE, response.blocks);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, response.warnings);
        compositeEncoder.endStructure(descriptor);
    }
}
