/*
 * kotlinx.serialization serializer for TronTriggerConstantContractDataRequest, built on a static
 * descriptor with four required elements: two addresses, a data string and a call value. The
 * addresses travel as TronHex values through TronHexSerializer and are kept as plain strings in
 * the request. Decoding reads elements in any order and records which ones it saw in a bitmask
 * passed to the constructor. Encoding always writes all four elements in index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TronTriggerRequestSerializer implements GeneratedSerializer {
    public static final TronTriggerRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor's element indices 0 to 3, since child serializers
        // are matched by position.
        return new KSerializer[]{TronHexSerializer.INSTANCE, TronHexSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    static {
        TronTriggerRequestSerializer tronTriggerRequestSerializer = new TronTriggerRequestSerializer();
        INSTANCE = tronTriggerRequestSerializer;
        // The 4 given here must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronTriggerConstantContractDataRequest", tronTriggerRequestSerializer, 4);
        // false marks each element as not optional, so none of them has a default.
        serialDescriptorImpl.addElement("owner_address", false);
        serialDescriptorImpl.addElement("contract_address", false);
        serialDescriptorImpl.addElement("data", false);
        serialDescriptorImpl.addElement("call_value", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // These start values remain if an element never appears; the bitmask shows which ones were
        // actually read.
        long callValue = 0;
        // Bit flags for elements seen: 1 owner, 2 contract, 4 data, 8 call value. If all four
        // arrive, i is 15; if call_value is missing, it is 7.
        int i = 0;
        String ownerAddress = null;
        String contractAddress = null;
        String data = null;
        boolean z = true;
        while (z) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                z = false;
            } else if (elementIndex == 0) {
                // A previous owner value is wrapped back into TronHex as the old value; a null
                // result is kept as a null string rather than unwrapped.
                TronHex tronHex = (TronHex) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, TronHexSerializer.INSTANCE, ownerAddress == null ? null : new TronHex(ownerAddress));
                ownerAddress = tronHex != null ? tronHex.value : null;
                i |= 1;
            } else if (elementIndex == 1) {
                TronHex tronHex2 = (TronHex) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, TronHexSerializer.INSTANCE, contractAddress == null ? null : new TronHex(contractAddress));
                contractAddress = tronHex2 != null ? tronHex2.value : null;
                i |= 2;
            } else if (elementIndex == 2) {
                data = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                if (elementIndex != 3) {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
                callValue = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 3);
                i |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow a different order from the element indices: mask, call
        // value, owner, contract, then data.
        return new TronTriggerConstantContractDataRequest(i, callValue, ownerAddress, contractAddress, data);
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        TronTriggerConstantContractDataRequest tronTriggerConstantContractDataRequest = (TronTriggerConstantContractDataRequest) obj;
        // getClass on the encoder and value throws NullPointerException on null before any output
        // is started.
        encoder2.getClass();
        tronTriggerConstantContractDataRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoderBeginStructure = encoder2.beginStructure(serialDescriptor);
        TronHexSerializer tronHexSerializer = TronHexSerializer.INSTANCE;
        // Addresses are rewrapped in TronHex so that TronHexSerializer controls their encoded
        // form, matching the decode path.
        elementEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, tronHexSerializer, new TronHex(tronTriggerConstantContractDataRequest.ownerAddress));
        elementEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, tronHexSerializer, new TronHex(tronTriggerConstantContractDataRequest.contractAddress));
        elementEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, tronTriggerConstantContractDataRequest.data);
        elementEncoderBeginStructure.encodeLongElement(serialDescriptor, 3, tronTriggerConstantContractDataRequest.callValue);
        // endStructure must follow the last element so that the encoder can close the structure.
        elementEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
