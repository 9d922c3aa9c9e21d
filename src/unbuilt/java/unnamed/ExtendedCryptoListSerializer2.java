/*
 * kotlinx.serialization serializer for ExtendedCryptoList2, a structure with a single optional,
 * nullable string element named preferredCurrency. The static descriptor is shared by deserialize,
 * serialize and getDescriptor. deserialize loops over element indices until the decoder reports
 * the end. serialize writes the one element only when it is non-null or when the encoder asks for
 * defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ExtendedCryptoListSerializer2 implements GeneratedSerializer {
    public static final ExtendedCryptoListSerializer2 INSTANCE = new ExtendedCryptoListSerializer2();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument sets the element count to one, and the serializer itself is
        // registered as the generated serializer for this descriptor.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.DepositMulticoinRoutes.ExtendedCryptoList", INSTANCE, 1);
        // true marks preferredCurrency as optional, so input that omits it still decodes, leaving
        // the value null.
        pluginDescriptor.addElement("preferredCurrency", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = ExtendedCryptoListSerializer2.descriptor;
        final var composite = decoder.beginStructure(desc);
        var running = true;
        String preferredCurrency = null;
        int seen = 0;
        int index = 0;
        while (running) {
            // decodeElementIndex returns -1 once every element has been read, which ends the loop;
            // index 0 is the only element this structure has.
            index = composite.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            }
            else if (index == 0) {
                preferredCurrency = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, preferredCurrency);
                // Bit 0 of seen records that preferredCurrency appeared in the input, and seen is
                // handed to the ExtendedCryptoList2 constructor next to the value.
                seen |= 0x1;
            }
            else {
                // Any index other than 0 or -1 goes to ProtoErrors.throwUnknownField, and null is
                // returned instead of a list.
                ProtoErrors.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(desc);
        return new ExtendedCryptoList2(seen, preferredCurrency);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ExtendedCryptoListSerializer2.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ExtendedCryptoList2 list = (ExtendedCryptoList2)value;
        encoder.getClass();
        list.getClass();
        final String preferredCurrency = list.preferredCurrency;
        final SerialDescriptor desc = ExtendedCryptoListSerializer2.descriptor;
        final var output = encoder.beginStructure(desc);
        // A null value is skipped unless the encoder is configured to write default elements, so
        // normal output omits an absent currency.
        if (output.shouldEncodeElementDefault(desc, 0) || preferredCurrency != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, preferredCurrency);
        }
        output.endStructure(desc);
    }
}
