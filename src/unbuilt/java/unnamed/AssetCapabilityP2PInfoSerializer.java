/*
 * kotlinx.serialization serializer for AssetCapabilityP2PInfo, whose only element is an optional
 * nullable string named symbol. Deserialization reads elements until the decoder reports the end,
 * tracking in a bit mask whether symbol appeared; serialization writes symbol only when it is
 * non-null or the format asks for defaults.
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

public final class AssetCapabilityP2PInfoSerializer implements GeneratedSerializer {
    public static final AssetCapabilityP2PInfoSerializer INSTANCE = new AssetCapabilityP2PInfoSerializer();
    /**
     * Set in the static block after INSTANCE is created, since the descriptor constructor receives
     * INSTANCE.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AssetCapabilityP2PInfoSerializer.descriptor;

        CompositeDecoder composeDecoder;
        int i;
        // Loop flag: 1 keeps reading elements, 0 ends the loop once the decoder reports the end of
        // the structure.
        int i2 = 1;
        String str = null;
        composeDecoder = decoder.beginStructure(descriptor);
        // Seen mask; bit 0 is set once symbol has been decoded.
        i = 0;
        while (i2 != 0) {
            int i3 = composeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (i3 == -1) {
                i2 = 0;
            } else if (i3 == 0) {
                i = 1;
                // The earlier value is passed in, so a repeated symbol entry is decoded with the
                // previous one available.
                str = (String) composeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
            } else {
                SerialErrors.throwUnknownIndex(i3);
                return null;
            }
        }
        composeDecoder.endStructure(descriptor);
        // The mask tells the constructor whether symbol was present; e.g. input {} yields mask 0,
        // while input containing symbol yields 1.
        return new AssetCapabilityP2PInfo(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssetCapabilityP2PInfo value2 = (AssetCapabilityP2PInfo) value;
        encoder.getClass();
        value2.getClass();
        String symbol = value2.symbol;
        SerialDescriptor descriptor = AssetCapabilityP2PInfoSerializer.descriptor;
        CompositeEncoder output;
        output = encoder.beginStructure(descriptor);
        // A null symbol is skipped unless the format requests that default values be encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || symbol != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, symbol);
        }
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.walletapi.models.AssetCapabilityP2PInfo", INSTANCE, 1);
        generatedDescriptor.addElement("symbol", true);
        descriptor = generatedDescriptor;
    }

}
