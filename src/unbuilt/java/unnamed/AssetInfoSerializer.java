/*
 * Reads and writes an asset record with kotlinx.serialization, using one descriptor of ten named
 * elements built once in the static block. The element indices fixed there are shared by
 * childSerializers, deserialize and serialize, so all three must change together. Decoding takes
 * elements in whatever order the input gives them. It records each index it reads as a bit in a
 * mask and hands the mask, with the values, to the AssetInfo4 constructor. Encoding always writes
 * the first six elements, and writes the four nullable ones only when they are set or the format
 * asks for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AssetInfoSerializer implements GeneratedSerializer {
    /**
     * The descriptor below is created with this same instance as its owning serializer.
     */
    public static final AssetInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AssetInfoSerializer assetInfoSerializer = new AssetInfoSerializer();
        INSTANCE = assetInfoSerializer;
        // Ten is the element count. Each addElement call takes the next index from 0, so the order
        // of these calls fixes the indices used everywhere else in the class.
        SerialClassDescImpl serialClassDescImpl = new SerialClassDescImpl("io.walletapi.models.AssetInfo", assetInfoSerializer, 10);
        // The false flag marks asset_id through verification (indices 0 to 5) as required. The
        // true flag marks chain, verified, is_scam and capabilities (6 to 9) as optional.
        serialClassDescImpl.addElement("asset_id", false);
        serialClassDescImpl.addElement("name", false);
        serialClassDescImpl.addElement("symbol", false);
        serialClassDescImpl.addElement("decimals", false);
        serialClassDescImpl.addElement("image", false);
        serialClassDescImpl.addElement("verification", false);
        serialClassDescImpl.addElement("chain", true);
        serialClassDescImpl.addElement("verified", true);
        serialClassDescImpl.addElement("is_scam", true);
        serialClassDescImpl.addElement("capabilities", true);
        descriptor = serialClassDescImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, AssetVerificationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AssetCapabilitiesSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit i of mask is set when element i is read. For example, an input with the six required
        // keys plus chain gives 1+2+4+8+16+32+64 = 127.
        int mask = 0;
        // Loop flag. It is cleared when decodeElementIndex returns -1, which marks the end of the
        // structure.
        int reading = 1;
        AssetCapabilities capabilities = null;
        Boolean isScam = null;
        // Elements absent from the input keep these starting values: 0 for decimals and null for
        // the rest.
        int decimals = 0;
        String image = null;
        String symbol = null;
        String name = null;
        String assetId = null;
        AssetVerification verification = null;
        String chain = null;
        Boolean verified = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    mask |= 1;
                    // If a key repeats in the input, it is decoded again here. The later value
                    // replaces the earlier one and the same bit is set again.
                    assetId = composite.decodeStringElement(serialDescriptor, 0);
                    continue;
                case 1:
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    symbol = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    decimals = composite.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    image = composite.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    // The value decoded so far, null at first, is passed as previousValue. A
                    // repeated key therefore gets the earlier result handed to the element
                    // serializer.
                    verification = (AssetVerification) composite.decodeSerializableElement(serialDescriptor, 5, AssetVerificationSerializer.INSTANCE, verification);
                    mask |= 32;
                    continue;
                case 6:
                    // Nullable elements accept an explicit null in the input and still set their
                    // bit, so the mask tells a present null apart from an absent key.
                    chain = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, chain);
                    mask |= 64;
                    continue;
                case 7:
                    verified = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, verified);
                    mask |= 128;
                    continue;
                case 8:
                    isScam = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, isScam);
                    mask |= 256;
                    continue;
                case 9:
                    capabilities = (AssetCapabilities) composite.decodeNullableSerializableElement(serialDescriptor, 9, AssetCapabilitiesSerializer.INSTANCE, capabilities);
                    mask |= 512;
                    continue;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure before the object is built. The two calls
        // must stay paired.
        composite.endStructure(serialDescriptor);
        // The mask goes to the constructor alongside the values and records which of the ten
        // elements were read.
        return new AssetInfo4(mask, assetId, name, symbol, decimals, image, verification, chain, verified, isScam, capabilities);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AssetInfo4 value = (AssetInfo4) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Boolean bool = value.isScam;
        Boolean bool2 = value.verified;
        String str = value.chain;
        // Elements 0 to 5 are written every time, in index order.
        output.encodeStringElement(serialDescriptor, 0, value.assetId);
        output.encodeStringElement(serialDescriptor, 1, value.name);
        output.encodeStringElement(serialDescriptor, 2, value.symbol);
        output.encodeIntElement(serialDescriptor, 3, value.decimals);
        output.encodeStringElement(serialDescriptor, 4, value.image);
        output.encodeSerializableElement(serialDescriptor, 5, AssetVerificationSerializer.INSTANCE, value.verification);
        // shouldEncodeElementDefault reflects the format's setting for defaults, such as
        // encodeDefaults in Json. With that setting off, a null chain is left out and decodes back
        // as null, its starting value in deserialize. The same holds for indices 7 to 9.
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || str != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || bool2 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, bool2);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || bool != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, bool);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.capabilities != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, AssetCapabilitiesSerializer.INSTANCE, value.capabilities);
        }
        output.endStructure(serialDescriptor);
    }
}
