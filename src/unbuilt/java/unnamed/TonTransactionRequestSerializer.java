/*
 * kotlinx.serialization serializer for TonTransactionRequest with two elements: a required string
 * "boc" and an optional nullable string "address_override". deserialize loops over element
 * indexes, collecting the values and recording in a bit mask which ones appeared, then passes the
 * mask and values to the constructor. serialize always writes boc, and writes address_override
 * only when it is non-null or when the format asks for defaults. The descriptor and
 * childSerializers must keep the same order: index 0 is boc and index 1 is address_override.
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

public final class TonTransactionRequestSerializer implements GeneratedSerializer {
    public static final TonTransactionRequestSerializer INSTANCE = new TonTransactionRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.TonTransactionRequest", INSTANCE, 2);
        serialDescriptorImpl.addElement("boc", false);
        // The true flag marks the element optional, so input may leave it out; boc, added with
        // false, is required.
        serialDescriptorImpl.addElement("address_override", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the element indexes, and the nullable wrapper lets address_override be
        // read or written as null.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String stringElement = null;
        String str = null;
        boolean z = true;
        // Despite its name, this is a bit mask of the elements seen: bit 1 for boc and bit 2 for
        // address_override.
        int elementIndex = 0;
        while (z) {
            int j = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (j != -1) {
                if (j == 0) {
                    stringElement = composite.decodeStringElement(serialDescriptor, 0);
                    elementIndex |= 1;
                } else {
                    if (j != 1) {
                        // Any index other than 0 or 1 is reported, and deserialize returns null
                        // instead of an object.
                        UnknownFields.report(j);
                        return null;
                    }
                    // The value read so far is passed as the previous value, so if the key
                    // repeats, the serializer has the earlier value available.
                    str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    elementIndex |= 2;
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask is passed with the values; for example it is 1 when only boc was read and 3
        // when both elements were read.
        return new TonTransactionRequest(elementIndex, stringElement, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TonTransactionRequest value = (TonTransactionRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String str = value.boc;
        String str2 = value.addressOverride;
        composite.encodeStringElement(serialDescriptor, 0, str);
        // With default settings a null override is skipped, so the output holds only boc; a
        // non-null override is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        composite.endStructure(serialDescriptor);
    }
}
