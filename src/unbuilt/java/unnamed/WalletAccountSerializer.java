/*
 * kotlinx.serialization serializer for WalletAccount with four elements: chain and address are
 * required, network and type are optional. deserialize reads the elements in any order and records
 * each index it sees as a bit in a mask passed to the WalletAccount constructor. serialize always
 * writes the required fields, and writes the optional ones only when they differ from their
 * defaults or the encoder asks for defaults. The chain and network serializers come from the
 * WalletAccount.$childSerializers lazies.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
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

public final class WalletAccountSerializer implements GeneratedSerializer {

    public static final WalletAccountSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; the element order there fixes
     * the indexes 0 to 3 used by both directions.
     */
    private static final SerialDescriptor descriptor;

    static {
        WalletAccountSerializer walletAccountSerializer = new WalletAccountSerializer();
        INSTANCE = walletAccountSerializer;
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.walletapi.models.WalletAccount", walletAccountSerializer, 4);
        // The boolean marks an element optional: false for chain and address, true for network and
        // type, so only the last two may be absent from input.
        serialDescriptorImpl.addElement("chain", false);
        serialDescriptorImpl.addElement("address", false);
        serialDescriptorImpl.addElement("network", true);
        serialDescriptorImpl.addElement("type", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = WalletAccount.$childSerializers;
        // The order must match the descriptor: chain, address, nullable network, nullable type.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = WalletAccount.$childSerializers;
        boolean reading = true;
        Blockchain blockchain = null;
        String address = null;
        NetworkType network = null;
        String type = null;
        // i is the mask of seen fields: 1 chain, 2 address, 4 network, 8 type; e.g. input with
        // only chain and address gives 3.
        int i = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 (DECODE_DONE) when the structure ends, which stops the
            // loop.
            if (index != -1) {
                if (index == 0) {
                    blockchain = (Blockchain) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), blockchain);
                    i |= 1;
                } else if (index == 1) {
                    address = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    network = (NetworkType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), network);
                    i |= 4;
                } else {
                    if (index != 3) {
                        // Any index above 3 is rejected with UnknownFieldException rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                    type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                    i |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor with the values, so a missing field arrives as null
        // with its bit clear.
        return new WalletAccount(i, blockchain, address, network, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        WalletAccount walletAccount = (WalletAccount) obj;
        // getClass null-checks both arguments before any output is written.
        encoder2.getClass();
        walletAccount.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder2.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = WalletAccount.$childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), walletAccount.chain);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, walletAccount.address);
        // network is written unless it is NetworkType.mainnet and the encoder does not ask for
        // defaults; e.g. a mainnet account with a null type writes only chain and address.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || walletAccount.network != NetworkType.mainnet) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), walletAccount.network);
        }
        // type is skipped when null, under the same rule for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || walletAccount.type != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, walletAccount.type);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
