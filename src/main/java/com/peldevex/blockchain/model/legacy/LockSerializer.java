/*
 * Converts TokenEntity.Lock to and from kotlinx.serialization formats as a structure of two
 * elements: a string amount at index 0 and a long till at index 1. The static block builds one
 * shared instance and its descriptor together. deserialize reads elements in whatever order the
 * decoder reports them, records each one it sees in a bit mask, and hands the values and the mask
 * to the Lock constructor. serialize always writes both elements in index order.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LockSerializer implements GeneratedSerializer {
    /**
     * Shared serializer returned by LockCompanion, set once in the static block.
     */
    public static final LockSerializer instance;
    /**
     * Describes the structure as two required elements, amount and then till.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: the string for amount (0), then the long
        // for till (1).
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final TokenEntity.Lock deserialize(Decoder decoder) {
        int element;
        boolean done = true;
        long decodeLongElement = 0;
        String decodeStringElement = null;
        int index = 0;
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor3);

        while (done) {
            // Returns the next element index, or -1 once the structure has no more elements, which
            // ends the loop.
            element = beginStructure.decodeElementIndex(descriptor3);
            if (element != -1) {
                if (element == 0) {
                    decodeStringElement = beginStructure.decodeStringElement(descriptor3, 0);
                    // Bit 0 marks amount as read, so after till is read as well the mask becomes 1
                    // | 2 = 3.
                    index |= 1;
                } else {
                    if (element != 1) {
                        // An index the descriptor does not have throws UnknownFieldException.
                        throw new UnknownFieldException(element);
                    }

                    decodeLongElement = beginStructure.decodeLongElement(descriptor3, 1);
                    index |= 2;
                }
            } else {
                done = false;
            }
        }

        beginStructure.endStructure(descriptor3);
        // The mask goes to the constructor with the values, which refuses a mask without both.
        return new TokenEntity.Lock(decodeLongElement, index, decodeStringElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TokenEntity.Lock lock = (TokenEntity.Lock) value;
        encoder.getClass();
        lock.getClass();
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor3);
        // Both elements are written every time, so the output always holds amount and till.
        beginStructure.encodeStringElement(descriptor3, 0, lock.amount);
        beginStructure.encodeLongElement(descriptor3, 1, lock.till);
        beginStructure.endStructure(descriptor3);
    }

    static {
        LockSerializer lockSerializer
                = new LockSerializer();
        instance = lockSerializer;
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.blockchain.model.legacy.TokenEntity.Lock", lockSerializer, 2);
        serialDescriptorImpl.addElement("amount", false);
        serialDescriptorImpl.addElement("till", false);
        descriptor = serialDescriptorImpl;
    }
}
