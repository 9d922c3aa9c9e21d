/*
 * Converts a cross-swap quote request to and from a kotlinx.serialization structure of fourteen
 * named elements. A static descriptor fixes each element's name and index. childSerializers gives
 * one serializer per index. deserialize takes elements in whatever order the decoder yields them
 * and builds a presence bitmask, then passes both to the model constructor. serialize writes the
 * four required strings and then each optional element that is non-null or that the encoder asks
 * for. Slots 11 to 13 come from the model's lazy serializer table, which both directions read on
 * every call.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * The descriptor order fixes indices 0 to 13. childSerializers, the decode cases, the presence
 * bits and the encode calls must all use the same numbering.
 */
public final class CrossSwapQuoteRequestSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE is already non-null when the static
     * block below passes it to the descriptor. Moving this line below that block would hand the
     * descriptor a null owner.
     */
    public static final CrossSwapQuoteRequestSerializer INSTANCE = new CrossSwapQuoteRequestSerializer();
    /**
     * Assigned once in the static block. getDescriptor, deserialize and serialize all read this
     * same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Fourteen elements. The first four are required (false), and the remaining ten are
        // optional (true).
        final PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapQuoteRequest", INSTANCE, 14);
        // The element names are the keys used on the wire. Each index is the order of the
        // addElement calls, so source_asset is index 0 and protocols is index 13. Inserting or
        // reordering a line shifts every index and presence bit used later.
        serialClassDescImpl.addElement("source_asset", false);
        serialClassDescImpl.addElement("destination_asset", false);
        serialClassDescImpl.addElement("sender_address", false);
        serialClassDescImpl.addElement("recipient_address", false);
        // experimental_aggregator is index 4, the first optional element, so its presence bit is 1
        // << 4 = 16.
        serialClassDescImpl.addElement("experimental_aggregator", true);
        serialClassDescImpl.addElement("source_amount", true);
        serialClassDescImpl.addElement("destination_amount", true);
        serialClassDescImpl.addElement("return_deposit_address", true);
        serialClassDescImpl.addElement("use_multi_aggregator", true);
        serialClassDescImpl.addElement("is_max", true);
        // slippage_bps is index 10. It is the only integer element and is decoded and encoded with
        // IntSerializer.
        serialClassDescImpl.addElement("slippage_bps", true);
        serialClassDescImpl.addElement("exact_type", true);
        serialClassDescImpl.addElement("aggregators", true);
        serialClassDescImpl.addElement("protocols", true);
        // The field is published only after all fourteen elements have been added.
        descriptor = serialClassDescImpl;
    }

    /**
     * Each call builds a new array. Slot n serves element n, and a slot's type must agree with the
     * element's read and write calls in deserialize and serialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Slots 11 to 13 take serializers from the model's lazy table, and the others use built-in
        // ones. Slot order must match the descriptor.
        final Lazy[] childSerializers = CrossSwapQuoteRequest.childSerializers;
        // One shared string serializer instance fills the four required slots and wraps the two
        // optional amount slots.
        final StringSerializer instance = StringSerializer.INSTANCE;
        final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Required strings use the plain string serializer. Every optional field is wrapped as
        // nullable, so it accepts null.
        return new KSerializer[]{instance, instance, instance, instance, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[11].getValue()), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[12].getValue()), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[13].getValue())};
    }

    /**
     * A repeated index overwrites the earlier value, because each nullable read is handed the
     * previous value for that element. This method does not reject input that lacks a required
     * element. The caller receives a null field and a clear bit, and the constructor gets both.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CrossSwapQuoteRequestSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = CrossSwapQuoteRequest.childSerializers;
        // Every local starts as null, so an element that never appears in the input reaches the
        // constructor as null.
        CrossSwapListModel exactType = null;
        Integer slippageBps = null;
        Boolean isMax = null;
        Boolean useMultiAggregator = null;
        List aggregators = null;
        Boolean returnDepositAddress = null;
        // i records which fields were seen: element n sets bit 1 << n. Reading only fields 0 to 3
        // gives 15, and slippage_bps adds 1024. The mask goes to the constructor with the values.
        int i = 0;
        List protocols = null;
        String destinationAsset = null;
        String senderAddress = null;
        String recipientAddress = null;
        Boolean experimentalAggregator = null;
        String sourceAmount = null;
        String destinationAmount = null;
        // j keeps the loop running until decodeElementIndex returns -1, which ends the structure.
        int j = 1;
        String sourceAsset = null;
        // Input may list elements in any order. Each pass handles exactly one element, chosen by
        // the index the decoder returns.
        while (j != 0) {
            // Returns the next element's descriptor index, or -1 once the structure has no more
            // elements.
            final int j2 = composite.decodeElementIndex(descriptor);
            switch (j2) {
                default: {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(j2);
                }
                // protocols is index 13, bit 1 << 13 = 8192, the highest bit used.
                case 13: {
                    // Each nullable read passes the current value in as the previous value for the
                    // element.
                    protocols = (List) composite.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy) childSerializers[13].getValue(), protocols);
                    i |= 8192;
                    break;
                }
                case 12: {
                    // aggregators, index 12, bit 4096. Its serializer comes from lazy slot 12, the
                    // same slot childSerializers and serialize use.
                    aggregators = (List) composite.decodeNullableSerializableElement(descriptor, 12, (DeserializationStrategy) childSerializers[12].getValue(), aggregators);
                    i |= 4096;
                    break;
                }
                case 11: {
                    // exactType is read through lazy slot 11 and cast to CrossSwapListModel. A
                    // serializer in that slot that yields another type fails here with
                    // ClassCastException.
                    exactType = (CrossSwapListModel) composite.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy) childSerializers[11].getValue(), exactType);
                    i |= 2048;
                    break;
                }
                case 10: {
                    slippageBps = (Integer) composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, slippageBps);
                    i |= 1024;
                    break;
                }
                case 9: {
                    // is_max, index 9, bit 512. Example: input with only source_asset and is_max
                    // leaves i = 1 | 512 = 513.
                    isMax = (Boolean) composite.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, isMax);
                    i |= 512;
                    break;
                }
                case 8: {
                    useMultiAggregator = (Boolean) composite.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, useMultiAggregator);
                    i |= 256;
                    break;
                }
                case 7: {
                    // returnDepositAddress is a Boolean read with the boolean serializer, matching
                    // the nullable boolean in slot 7.
                    returnDepositAddress = (Boolean) composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, returnDepositAddress);
                    i |= 128;
                    break;
                }
                case 6: {
                    destinationAmount = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, destinationAmount);
                    i |= 64;
                    break;
                }
                case 5: {
                    sourceAmount = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, sourceAmount);
                    i |= 32;
                    break;
                }
                case 4: {
                    experimentalAggregator = (Boolean) composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, experimentalAggregator);
                    i |= 16;
                    break;
                }
                case 3: {
                    // Required strings are read with decodeStringElement, so they cannot come back
                    // null.
                    recipientAddress = composite.decodeStringElement(descriptor, 3);
                    // recipient_address, index 3, bit 8.
                    i |= 8;
                    break;
                }
                case 2: {
                    senderAddress = composite.decodeStringElement(descriptor, 2);
                    i |= 4;
                    break;
                }
                case 1: {
                    destinationAsset = composite.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                }
                case 0: {
                    // sourceAsset, index 0, bit 1.
                    sourceAsset = composite.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                }
                // Only this case clears j, so the loop ends only at the end marker or when an
                // exception is thrown.
                case -1: {
                    j = 0;
                    break;
                }
            }
        }
        // endStructure runs only after the -1 marker has been seen.
        composite.endStructure(descriptor);
        // Fields never seen stay null here. Their bits in i are clear.
        return new CrossSwapQuoteRequest(i, sourceAsset, destinationAsset, senderAddress, recipientAddress, experimentalAggregator, sourceAmount, destinationAmount, returnDepositAddress, useMultiAggregator, isMax, slippageBps, exactType, aggregators, protocols);
    }

    /**
     * Returns the shared static descriptor, not a copy.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return CrossSwapQuoteRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // An argument of any other type fails this cast with ClassCastException before the null
        // checks below.
        final CrossSwapQuoteRequest value = (CrossSwapQuoteRequest) o;
        // Throws NullPointerException on a null encoder or value before anything is written.
        encoder.getClass();
        value.getClass();
        final SerialDescriptor descriptor = CrossSwapQuoteRequestSerializer.descriptor;
        // All element writes go through c, and c is closed at the end of the method.
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = CrossSwapQuoteRequest.childSerializers;
        // The four required strings are always written first, in descriptor order.
        c.encodeStringElement(descriptor, 0, value.sourceAsset);
        c.encodeStringElement(descriptor, 1, value.destinationAsset);
        c.encodeStringElement(descriptor, 2, value.senderAddress);
        c.encodeStringElement(descriptor, 3, value.recipientAddress);
        Label_0130: {
            // An optional field is written when the encoder wants defaults or its value is
            // non-null. Otherwise a null field is left out. Each block below repeats this rule.
            if (!c.shouldEncodeElementDefault(descriptor, 4)) {
                // When the encoder declines defaults and this value is null, the block exits and
                // element 4 is not written at all. When the encoder asks for defaults, a null
                // value is still written as an explicit null.
                final Boolean experimentalAggregator = value.experimentalAggregator;
                if (experimentalAggregator == null) {
                    break Label_0130;
                }
            }
            // Reaches here with a null value only when the encoder asked for defaults. The
            // nullable wrapper writes null in that case.
            c.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.experimentalAggregator);
        }
        Label_0154: {
            if (!c.shouldEncodeElementDefault(descriptor, 5)) {
                final String sourceAmount = value.sourceAmount;
                if (sourceAmount == null) {
                    break Label_0154;
                }
            }
            // sourceAmount is a nullable string, so an empty string is non-null and is written.
            c.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.sourceAmount);
        }
        Label_0178: {
            if (!c.shouldEncodeElementDefault(descriptor, 6)) {
                final String destinationAmount = value.destinationAmount;
                if (destinationAmount == null) {
                    break Label_0178;
                }
            }
            c.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.destinationAmount);
        }
        Label_0204: {
            if (!c.shouldEncodeElementDefault(descriptor, 7)) {
                final Boolean returnDepositAddress = value.returnDepositAddress;
                if (returnDepositAddress == null) {
                    break Label_0204;
                }
            }
            // Index 7 is returnDepositAddress, which matches decode case 7 and bit 128.
            c.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, value.returnDepositAddress);
        }
        Label_0230: {
            if (!c.shouldEncodeElementDefault(descriptor, 8)) {
                final Boolean useMultiAggregator = value.useMultiAggregator;
                if (useMultiAggregator == null) {
                    break Label_0230;
                }
            }
            c.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, value.useMultiAggregator);
        }
        Label_0256: {
            if (!c.shouldEncodeElementDefault(descriptor, 9)) {
                final Boolean isMax = value.isMax;
                if (isMax == null) {
                    break Label_0256;
                }
            }
            // isMax is written under index 9, the same index decode case 9 reads.
            c.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, value.isMax);
        }
        Label_0280: {
            if (!c.shouldEncodeElementDefault(descriptor, 10)) {
                final Integer slippageBps = value.slippageBps;
                if (slippageBps == null) {
                    break Label_0280;
                }
            }
            // slippageBps, index 10, uses the same IntSerializer as decode case 10, so an encoded
            // value decodes back under the same element.
            c.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, value.slippageBps);
        }
        Label_0306: {
            if (!c.shouldEncodeElementDefault(descriptor, 11)) {
                final CrossSwapListModel exactType = value.exactType;
                if (exactType == null) {
                    break Label_0306;
                }
            }
            // Uses the same lazy slot 11 serializer as deserialize and childSerializers, so
            // exactType is written and read by one serializer.
            c.encodeNullableSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), value.exactType);
        }
        Label_0332: {
            if (!c.shouldEncodeElementDefault(descriptor, 12)) {
                final List aggregators = value.aggregators;
                if (aggregators == null) {
                    break Label_0332;
                }
            }
            // aggregators goes through lazy slot 12. An empty list is non-null and is written.
            c.encodeNullableSerializableElement(descriptor, 12, (KSerializer) childSerializers[12].getValue(), value.aggregators);
        }
        Label_0358: {
            if (!c.shouldEncodeElementDefault(descriptor, 13)) {
                final List protocols = value.protocols;
                if (protocols == null) {
                    break Label_0358;
                }
            }
            // protocols, index 13, is the last element written. It is written whenever the list is
            // non-null or the encoder asks for defaults.
            c.encodeNullableSerializableElement(descriptor, 13, (KSerializer) childSerializers[13].getValue(), value.protocols);
        }
        // The structure is closed only after all fourteen elements have been considered.
        c.endStructure(descriptor);
    }
}
