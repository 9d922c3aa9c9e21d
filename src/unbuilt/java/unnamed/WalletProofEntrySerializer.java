/*
 * kotlinx.serialization serializer mapping a four-element structure, three required strings and
 * one nullable optional string, to and from NetworkConfig. The static block declares the elements
 * in index order, childSerializers supplies one serializer per index, deserialize reads elements
 * in whatever order the decoder reports them while recording each seen index in a bit mask, and
 * serialize writes them back in index order, skipping the optional element when it is null and the
 * format does not ask for defaults.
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
import kotlinx.serialization.UnknownFieldException;

public final class WalletProofEntrySerializer implements GeneratedSerializer {
    public static final WalletProofEntrySerializer INSTANCE = new WalletProofEntrySerializer();

    /**
     * Built once in the static block; the same descriptor goes to every beginStructure, element
     * call and endStructure so element indices agree on both paths.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The declared element count, 4, must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
              "com.peldevex.chainkit.core.chain.model.account.internal.WalletProofHelper.Entry", INSTANCE, 4
        );
        builder.addElement("address", false);
        builder.addElement("chain", false);
        builder.addElement("network", false);
        // The true flag marks only type as optional in the descriptor; the other three elements
        // are declared required.
        builder.addElement("type", true);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indices: three plain strings, then a nullable string for
        // index 3.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean decodeSequentially = false;
        // i is the seen-elements mask: 1 address, 2 chain, 4 network, 8 type; e.g. input holding
        // only address and network yields 5, which goes to the NetworkConfig constructor with the
        // values.
        int i = 0;
        while (!decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's done signal and ends the loop; indices 0 to 3 are stored, and
            // any other index throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The current value of str is passed as the previous value for the nullable
                    // decode.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str);
                    i |= 8;
                }
            } else {
                decodeSequentially = true;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new NetworkConfig(i, str2, str3, str4, str);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NetworkConfig networkConfig = (NetworkConfig) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Output follows the descriptor indices: label as address, url as chain, network as
        // network and suffix as type.
        String str = networkConfig.label;
        String str2 = networkConfig.suffix;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, 1, networkConfig.url);
        beginStructure.encodeStringElement(serialDescriptor, 2, networkConfig.network);
        // The nullable suffix is written when it is non-null, or when the format asks for
        // defaults, in which case a null is written explicitly.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
