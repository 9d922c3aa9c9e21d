/*
 * Converts WalletCurrency.Chain.Unknown to and from kotlinx.serialization formats as five
 * elements: an int for decimals and the strings symbol, name, type and address. Decoding collects
 * elements in any order the decoder reports them and tracks each one it sees in a bit mask, which
 * it passes to the constructor. Encoding hands the shared Chain part to Chain.writeSelf and then
 * writes type and address itself. The static block creates the instance and the descriptor
 * together.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnknownChainSerializer implements GeneratedSerializer {
    /**
     * Single shared instance returned by UnknownChainCompanion.
     */
    public static final UnknownChainSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // The index order of this array must match the descriptor: the int first, then four
        // strings.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final WalletCurrency.Chain.Unknown deserialize(Decoder decoder) {
        int element;
        boolean done = true;
        // Bit n is set once element n has been decoded.
        int index = 0;
        int intElement = 0;
        String decodeStringElement = null;
        String decodeStringElement2 = null;
        String decodeStringElement3 = null;
        String decodeStringElement4 = null;
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor3);

        while (done) {
            // -1 means the decoder has no more elements and ends the loop, and the other indices
            // may arrive in any order.
            element = beginStructure.decodeElementIndex(descriptor3);
            if (element != -1) {
                if (element == 0) {
                    intElement = beginStructure.decodeIntElement(descriptor3, 0);
                    index |= 1;
                } else if (element == 1) {
                    decodeStringElement = beginStructure.decodeStringElement(descriptor3, 1);
                    index |= 2;
                } else if (element == 2) {
                    decodeStringElement2 = beginStructure.decodeStringElement(descriptor3, 2);
                    index |= 4;
                } else if (element == 3) {
                    decodeStringElement3 = beginStructure.decodeStringElement(descriptor3, 3);
                    index |= 8;
                } else {
                    if (element != 4) {
                        // An index the descriptor does not have throws UnknownFieldException.
                        throw new UnknownFieldException(element);
                    }

                    decodeStringElement4 = beginStructure.decodeStringElement(descriptor3, 4);
                    // Example: input that holds only type and address gives 8 | 16 = 24, and input
                    // that holds all five elements gives 31.
                    index |= 16;
                }
            } else {
                done = false;
            }
        }

        beginStructure.endStructure(descriptor3);
        // The mask comes first, followed by the values in descriptor order, and any element that
        // was not read is still null or 0.
        return new WalletCurrency.Chain.Unknown(index, intElement, decodeStringElement, decodeStringElement2, decodeStringElement3, decodeStringElement4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WalletCurrency.Chain.Unknown chain = (WalletCurrency.Chain.Unknown) value;
        encoder.getClass();
        chain.getClass();
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor3);
        // Chain.writeSelf runs first on the same composite encoder and descriptor, and only
        // indices 3 and 4 are written here after it.
        WalletCurrency.Chain.writeSelf(chain, beginStructure, descriptor3);
        beginStructure.encodeStringElement(descriptor3, 3, chain.type);
        beginStructure.encodeStringElement(descriptor3, 4, chain.getAddress());
        beginStructure.endStructure(descriptor3);
    }

    static {
        UnknownChainSerializer unknownChainSerializer
                = new UnknownChainSerializer();
        instance = unknownChainSerializer;
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.blockchain.model.legacy.WalletCurrency.Chain.Unknown", unknownChainSerializer, 5);
        // The true flag marks decimals, symbol and name as optional so input may leave them out,
        // while type and address, marked false, are required.
        serialDescriptorImpl.addElement("decimals", true);
        serialDescriptorImpl.addElement("symbol", true);
        serialDescriptorImpl.addElement("name", true);
        serialDescriptorImpl.addElement("type", false);
        serialDescriptorImpl.addElement("address", false);
        descriptor = serialDescriptorImpl;
    }
}
