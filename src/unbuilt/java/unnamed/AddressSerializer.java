/*
 * Serializer for Address with four elements: display, chain, type and validated. deserialize reads
 * elements in any order, noting each one in a bit mask that goes to the Address constructor.
 * serialize always writes display and chain, but writes type and validated only when they differ
 * from their defaults or the encoder asks for defaults. The descriptor built in the static block
 * fixes the element indices that both directions and childSerializers rely on.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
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

public final class AddressSerializer implements GeneratedSerializer {
    public static final AddressSerializer INSTANCE = new AddressSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match descriptor indices 0 to 3; the serializer for index 2 is
        // fetched lazily from the Address.serializers table.
        Lazy[] s = Address.serializers;
        return new KSerializer[] {
                StringSerializer.INSTANCE,
                ChainSerializer.instance,
                (KSerializer) s[2].getValue(),
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        Lazy[] s = Address.serializers;
        // Bits 0 to 3 stand for elements 0 to 3; for example, input with only display and chain
        // leaves mask at 1 | 2 = 3.
        int mask = 0;
        boolean loop = true;
        String display = null;
        CoinNetwork chain = null;
        TonWalletType type = null;
        boolean validated = false;
        while (loop) {
            int i = cd.decodeElementIndex(desc);
            // An index of -1 means the decoder has no more elements, so the loop stops.
            if (i == -1) { loop = false; continue; }
            switch (i) {
                case 0: display = cd.decodeStringElement(desc, 0); mask |= 1; break;
                // The previous chain value is passed in, so a repeated element is decoded with the
                // earlier value available to the decoder.
                case 1: chain = (CoinNetwork) cd.decodeSerializableElement(desc, 1, ChainSerializer.instance, chain); mask |= 2; break;
                case 2: type = (TonWalletType) cd.decodeSerializableElement(desc, 2, (DeserializationStrategy) s[2].getValue(), type); mask |= 4; break;
                case 3: validated = cd.decodeBooleanElement(desc, 3); mask |= 8; break;
                // An index the descriptor does not have throws UnknownFieldException.
                default: throw new UnknownFieldException(i);
            }
        }
        // endStructure must follow the loop so the decoder can close the structure before the
        // object is built.
        cd.endStructure(desc);
        return new Address(mask, display, chain, type, validated);
    }

    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object v) {
        Address value = (Address) v;
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        Lazy[] s = Address.serializers;
        String display = value.display;
        CoinNetwork chain = value.chain;
        boolean validated = value.validated;
        TonWalletType type = value.type;
        ce.encodeStringElement(desc, 0, display);
        ce.encodeSerializableElement(desc, 1, ChainSerializer.instance, chain);
        // type is skipped when it equals TonWalletType.Default unless the encoder is set to write
        // defaults; this matches its optional flag in the descriptor.
        if (ce.shouldEncodeElementDefault(desc, 2) || type != TonWalletType.Default)
            ce.encodeSerializableElement(desc, 2, (KSerializer) s[2].getValue(), type);
        // validated is written only when true or when defaults are forced, so false is normally
        // left out.
        if (ce.shouldEncodeElementDefault(desc, 3) || validated)
            ce.encodeBooleanElement(desc, 3, validated);
        ce.endStructure(desc);
    }

    static {
        // The descriptor declares four elements; the second argument of addElement marks type and
        // validated as optional and display and chain as required.
        PluginGeneratedSerialDescriptor impl = new PluginGeneratedSerialDescriptor(
                "com.peldevex.chainkit.core.chain.model.account.Address", INSTANCE, 4);
        impl.addElement("display", false);
        impl.addElement("chain", false);
        impl.addElement("type", true);
        impl.addElement("validated", true);
        descriptor = impl;
    }
}
