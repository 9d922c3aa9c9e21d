/*
 * Converts a cross-swap quote request to and from kotlinx.serialization's structured form through
 * an 18-element descriptor. Indexes 0 to 3 are plain strings written unconditionally. The rest are
 * nullable and use fixed serializers or serializers taken from the lazy array
 * CreateCrossSwapQuoteRequest.childSerializers at slots 7, 8, 14, 15 and 16. deserialize collects
 * elements in any order, sets one mask bit per index seen, and hands the mask and values to the
 * request constructor. serialize writes in index order between beginStructure and endStructure, so
 * childSerializers, both loops, the descriptor and the constructor must keep one index order.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Handles 18 elements. The first four are required strings and the other fourteen are optional and
 * nullable.
 */
public final class CreateCrossSwapQuoteRequestSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, set in the static block before the descriptor is built.
     */
    public static final CreateCrossSwapQuoteRequestSerializer INSTANCE;
    /**
     * Created once, used by every call in this class and returned by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Created first because the descriptor constructor below takes this instance.
        CreateCrossSwapQuoteRequestSerializer createCrossSwapQuoteRequestSerializer = new CreateCrossSwapQuoteRequestSerializer();
        INSTANCE = createCrossSwapQuoteRequestSerializer;
        // The count 18 must equal the number of addElement calls. Here false marks an element as
        // required.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("io.exchangeapi.models.CreateCrossSwapQuoteRequest", createCrossSwapQuoteRequestSerializer, 18);
        // Indexes follow call order, so source_asset is index 0 and include_payload, the
        // eighteenth call, is index 17.
        generatedSerialDescriptor.addElement("source_asset", false);
        generatedSerialDescriptor.addElement("destination_asset", false);
        generatedSerialDescriptor.addElement("sender_address", false);
        generatedSerialDescriptor.addElement("recipient_address", false);
        // The elements from source_amount onward are optional, so their bits in the decoded mask
        // may stay unset.
        generatedSerialDescriptor.addElement("source_amount", true);
        generatedSerialDescriptor.addElement("destination_amount", true);
        generatedSerialDescriptor.addElement("return_deposit_address", true);
        generatedSerialDescriptor.addElement("destination_target", true);
        generatedSerialDescriptor.addElement("source_target", true);
        generatedSerialDescriptor.addElement("change_pub_key", true);
        generatedSerialDescriptor.addElement("eip7702_batch", true);
        generatedSerialDescriptor.addElement("use_multi_aggregator", true);
        generatedSerialDescriptor.addElement("is_max", true);
        generatedSerialDescriptor.addElement("slippage_bps", true);
        generatedSerialDescriptor.addElement("exact_type", true);
        generatedSerialDescriptor.addElement("aggregators", true);
        generatedSerialDescriptor.addElement("protocols", true);
        generatedSerialDescriptor.addElement("include_payload", true);
        descriptor = generatedSerialDescriptor;
    }

    /**
     * Returns one serializer per index, 0 to 17. Slots 7, 8 and 14 to 16 are resolved through
     * getValue on the shared lazy array, while the others use built-in or fixed singletons.
     */
    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Slots 7, 8, 14, 15 and 16 give the serializers for those element indexes. deserialize
        // and serialize read the same slots.
        Lazy[] lazySerializers = CreateCrossSwapQuoteRequest.childSerializers;
        // One string serializer instance serves indexes 0 to 5, plainly for the first four and
        // wrapped as nullable for 4 and 5.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One boolean serializer instance serves indexes 6, 10, 11, 12 and 17, each wrapped as
        // nullable.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Indexes 0 to 3 use the plain string serializer because they cannot be null. Every later
        // entry is wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[7].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue()), BuiltinSerializersKt.getNullable(CrossSwapChangePubKeySerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[14].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[15].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[16].getValue()), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    /**
     * Opens the structure, loops over the indexes the decoder reports until it returns -1, stores
     * each value in its typed local and sets bit n for index n. It then closes the structure and
     * builds the request. A key that never appears leaves its local null and its bit unset.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // This is the same array that childSerializers and serialize read. getValue is called only
        // in the branches for slots 7, 8 and 14 to 16, when those keys appear.
        Lazy[] lazySerializers = CreateCrossSwapQuoteRequest.childSerializers;
        // str to str4 hold the required fields, source_asset to recipient_address, in index order.
        // Each stays null if its key never appears.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Boolean bool = null;
        // These locals match indexes 7 to 9. Their types must agree with the serializers used in
        // cases 7, 8 and 9.
        CrossSwapDestinationTarget destinationTarget = null;
        SourceTarget sourceTarget = null;
        ChangePubKey changePubKey = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        Integer num = null;
        ExactType exactType = null;
        List list = null;
        List list2 = null;
        Boolean bool5 = null;
        // Bit n is set when element n is read. Only the four required fields give 15. Adding
        // slippage_bps (index 13) adds 8192, for 8207. All 18 fields give 262143.
        int mask = 0;
        // Cleared only by the -1 case. An unknown index leaves the loop by throwing.
        boolean running = true;
        while (running) {
            // An index of -1 ends the loop. Any index above 17 goes to the default branch.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    // Indexes 0 to 3 are read with n and no serializer, which matches their
                    // non-null string type.
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 is source_asset. With all four required keys read, the mask is at
                    // least 15.
                    mask |= 1;
                    continue;
                case 1:
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    str4 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // Indexes 4 and 5 are optional strings, decoded through the nullable path with
                    // StringSerializer, so an explicit null in the input is accepted.
                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    mask |= 16;
                    continue;
                case 5:
                    str6 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                    mask |= 32;
                    continue;
                case 6:
                    bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, bool);
                    mask |= 64;
                    continue;
                case 7:
                    // The serializer comes from lazy slot 7, so it is resolved on first use and
                    // not at class load.
                    destinationTarget = (CrossSwapDestinationTarget) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), destinationTarget);
                    mask |= 128;
                    continue;
                case 8:
                    sourceTarget = (SourceTarget) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), sourceTarget);
                    mask |= 256;
                    continue;
                case 9:
                    // change_pub_key uses a fixed serializer, not a lazy slot, and
                    // childSerializers uses the same one at index 9.
                    changePubKey = (ChangePubKey) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, CrossSwapChangePubKeySerializer.INSTANCE, changePubKey);
                    mask |= 512;
                    continue;
                case 10:
                    bool2 = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, bool2);
                    mask |= 1024;
                    continue;
                case 11:
                    bool3 = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, bool3);
                    mask |= 2048;
                    continue;
                case 12:
                    bool4 = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, bool4);
                    mask |= 4096;
                    continue;
                case 13:
                    // slippage_bps is an Integer. For example, reading only it after the four
                    // required strings gives a mask of 15 + 8192 = 8207.
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, num);
                    mask |= 8192;
                    continue;
                case 14:
                    // The serializer for exact_type comes from lazy slot 14. serialize uses the
                    // same slot for index 14.
                    exactType = (ExactType) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), exactType);
                    mask |= 16384;
                    continue;
                case 15:
                    // aggregators and protocols at indexes 15 and 16 each have their own lazy
                    // slot, so the two lists may use different element serializers.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, (DeserializationStrategy) lazySerializers[15].getValue(), list);
                    mask |= 32768;
                    continue;
                case 16:
                    list2 = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, (DeserializationStrategy) lazySerializers[16].getValue(), list2);
                    // 65536 is 1 << 16, for protocols.
                    mask |= 65536;
                    continue;
                case 17:
                    bool5 = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, bool5);
                    // include_payload is the last index, 17, and its bit is the highest one the
                    // mask can carry.
                    mask |= 131072;
                    continue;
                default:
                    // Indexes other than -1 to 17 end decoding here with the index in the
                    // exception, and endStructure is skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the decoder has returned -1.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the fields in descriptor index order. Swapping any two of
        // them mixes up fields of the same type.
        return new CreateCrossSwapQuoteRequest(mask, str, str2, str3, str4, str5, str6, bool, destinationTarget, sourceTarget, changePubKey, bool2, bool3, bool4, num, exactType, list, list2, bool5);
    }

    /**
     * Returns the shared descriptor with its 18 names and optional flags.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads the optional fields into locals, opens a structure, writes the four required strings,
     * then writes each optional field that passes its check, in index order 4 to 17, and closes
     * the structure.
     */
    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        // A non-request argument throws ClassCastException before anything is written.
        CreateCrossSwapQuoteRequest createCrossSwapQuoteRequest = (CreateCrossSwapQuoteRequest) obj;
        // Calling getClass on a null encoder or request throws NullPointerException early.
        encoder2.getClass();
        createCrossSwapQuoteRequest.getClass();
        // This descriptor must be the one passed to beginStructure, to every encode call and to
        // endStructure.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder2.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = CreateCrossSwapQuoteRequest.childSerializers;
        // Only the optional fields, indexes 4 to 17, are copied into locals. The required strings
        // are read straight from the request when they are written.
        String sourceAmount = createCrossSwapQuoteRequest.sourceAmount;
        String destinationAmount = createCrossSwapQuoteRequest.destinationAmount;
        // The value at index 6 is a Boolean, and it is serialized with BooleanSerializer.
        Boolean returnDepositAddress = createCrossSwapQuoteRequest.returnDepositAddress;
        CrossSwapDestinationTarget destinationTarget = createCrossSwapQuoteRequest.destinationTarget;
        SourceTarget sourceTarget = createCrossSwapQuoteRequest.sourceTarget;
        ChangePubKey changePubKey = createCrossSwapQuoteRequest.changePubKey;
        Boolean eip7702Batch = createCrossSwapQuoteRequest.eip7702Batch;
        Boolean useMultiAggregator = createCrossSwapQuoteRequest.useMultiAggregator;
        Boolean isMax = createCrossSwapQuoteRequest.isMax;
        Integer slippageBps = createCrossSwapQuoteRequest.slippageBps;
        ExactType exactType = createCrossSwapQuoteRequest.exactType;
        List aggregators = createCrossSwapQuoteRequest.aggregators;
        List protocols = createCrossSwapQuoteRequest.protocols;
        Boolean includePayload = createCrossSwapQuoteRequest.includePayload;
        // The required fields are always written, with no null check and in index order 0 to 3.
        elementEncoder.encodeStringElement(serialDescriptor, 0, createCrossSwapQuoteRequest.sourceAsset);
        // Indexes 1 to 3 follow in descriptor order. They are written through encodeStringElement,
        // not through a nullable serializer.
        elementEncoder.encodeStringElement(serialDescriptor, 1, createCrossSwapQuoteRequest.destinationAsset);
        elementEncoder.encodeStringElement(serialDescriptor, 2, createCrossSwapQuoteRequest.senderAddress);
        elementEncoder.encodeStringElement(serialDescriptor, 3, createCrossSwapQuoteRequest.recipientAddress);
        // From here on, a null field is left out unless elementEncoder.f returns true. A left-out
        // field decodes back as null.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || sourceAmount != null) {
            // For example, a null sourceAmount is skipped when shouldEncodeElementDefault returns
            // false and written as an explicit null when it returns true. "10" is written either
            // way.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sourceAmount);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || destinationAmount != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, destinationAmount);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || returnDepositAddress != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, returnDepositAddress);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || destinationTarget != null) {
            // This uses the same lazy slot as deserialize, so both directions share one serializer
            // for destination_target.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), destinationTarget);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || sourceTarget != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), sourceTarget);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || changePubKey != null) {
            // Uses the same fixed serializer as deserialize case 9, so both directions agree on
            // the shape of change_pub_key.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 9, CrossSwapChangePubKeySerializer.INSTANCE, changePubKey);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || eip7702Batch != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, eip7702Batch);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || useMultiAggregator != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, useMultiAggregator);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || isMax != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, isMax);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || slippageBps != null) {
            // A non-null value such as 50 is written through IntSerializer. A null value follows
            // the same skip rule as the other optional fields.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, slippageBps);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || exactType != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 14, (KSerializer) lazySerializers[14].getValue(), exactType);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || aggregators != null) {
            // The list is handed whole to the serializer from lazy slot 15, which writes its
            // elements.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), aggregators);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || protocols != null) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), protocols);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || includePayload != null) {
            // The last element, index 17. Nothing is written after it except the closing
            // endStructure.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, includePayload);
        }
        // Closes the structure only after all 18 elements have been considered.
        elementEncoder.endStructure(serialDescriptor);
    }
}
