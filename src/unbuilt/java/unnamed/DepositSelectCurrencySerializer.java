/*
 * A kotlinx.serialization serializer for DepositSelectCurrency, which has one nullable string
 * element, selectedCode. The static block builds the single descriptor, and childSerializers,
 * deserialize and serialize all use it at element index 0. Decoding reads element indices until
 * the decoder reports the end and records the elements it saw in a bitmask, which it passes to the
 * constructor. Encoding writes the element only when it is non-null or the format asks for
 * defaults.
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

public final class DepositSelectCurrencySerializer implements GeneratedSerializer {
    public static final DepositSelectCurrencySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DepositSelectCurrencySerializer depositSelectCurrencySerializer = new DepositSelectCurrencySerializer();
        INSTANCE = depositSelectCurrencySerializer;
        // The element count of 1 matches the single addElement call below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.DepositRoutes.SelectCurrency", depositSelectCurrencySerializer, 1);
        // true marks the element optional, so input may omit it and decoding then leaves
        // selectedCode null.
        descriptorBuilder.addElement("selectedCode", true);
        descriptor = descriptorBuilder;
    }

    @Override // unnamed.zk7
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets the element decode as null as well as a string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // -1 means there are no more elements; any index other than 0 is unknown and ends
            // decoding through Failures.unknownIndex.
            int j = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    // Sets bit 0 to record that selectedCode was read, so the mask passed on is 1
                    // when the field was present and 0 when it was absent.
                    i = 1;
                } else {
                    Failures.unknownIndex(j);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DepositSelectCurrency(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DepositSelectCurrency selectCurrency = (DepositSelectCurrency) obj;
        encoder.getClass();
        selectCurrency.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // Skips the element only when it is null and the format does not encode defaults, so a
        // non-null code is always written.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || selectCurrency.selectedCode != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, selectCurrency.selectedCode);
        }
        elementEncoder.endStructure(serialDescriptor);
    }
}
