/*
 * Converts an OptionalConfig to and from a kotlinx.serialization structure whose only element, at
 * index 0, is a nullable value handled by DescriptorDtoSerializer. The static descriptor is built
 * once and shared by deserialize, serialize and getDescriptor. Decoding collects the element and a
 * presence bitmask and passes both to the OptionalConfig constructor; encoding writes the element
 * back only when it is non-null or defaults are requested.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TokenDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when it is handed to the
     * descriptor constructor.
     */
    public static final TokenDtoSerializer INSTANCE = new TokenDtoSerializer();
    /**
     * One optional, nullable element named "descriptor" at index 0.
     */
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.data.ledger.signing.EvmTokenDescriptor.TokenDto", INSTANCE, 1);
        // Passing true marks the element optional, so input without it still decodes.
        serialClassDescImpl.addElement("descriptor", true);
        descriptor = serialClassDescImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches element index 0; the nullable wrapper allows a null value to be
        // decoded and encoded.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(DescriptorDtoSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TokenDtoSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // i stays non-zero until the end marker arrives; n collects presence bits.
        int i = 1;
        int n = 0;
        DataEnvelope options = null;
        while (i != 0) {
            // An index of -1 ends the structure; any index other than 0 aborts decoding.
            final int j = composite.decodeElementIndex(descriptor);
            if (j != -1) {
                if (j != 0) {
                    throw new UnknownFieldException(j);
                }
                options = (DataEnvelope) composite.decodeNullableSerializableElement(descriptor, 0, DescriptorDtoSerializer.INSTANCE, options);
                // Bit 0x1 records that the descriptor element was present, so a missing element
                // gives n = 0.
                n |= 0x1;
            }
            else {
                i = 0;
            }
        }
        composite.endStructure(descriptor);
        // An empty structure yields OptionalConfig(0, null), while one carrying the element yields
        // n = 1 with the decoded value.
        return new OptionalConfig(n, options);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TokenDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final OptionalConfig token = (OptionalConfig)o;
        // getClass throws NullPointerException, making both arguments required.
        encoder.getClass();
        token.getClass();
        final DataEnvelope options = token.options;
        final SerialDescriptor descriptor = TokenDtoSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null descriptor is omitted unless the encoder asks for default values to be written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || options != null) {
            // The shared descriptor and index 0 must match the layout declared in the static
            // block.
            composite.encodeNullableSerializableElement(descriptor, 0, DescriptorDtoSerializer.INSTANCE, options);
        }
        composite.endStructure(descriptor);
    }
}
