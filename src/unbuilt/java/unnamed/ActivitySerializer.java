/*
 * Converts TransactionInfo values to and from a 33-element structured form through
 * kotlinx.serialization, keyed by the element names registered in the static block. The static
 * block builds the descriptor once. deserialize reads elements in whatever order the input offers,
 * collecting them in locals and two presence masks before one constructor call. serialize writes
 * them back in index order. Several element serializers come from the Lazy table
 * TransactionInfo.childSerializers, which childSerializers, deserialize and serialize all index by
 * the same element numbers.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;

/**
 * Serializer for TransactionInfo under the name io.walletapi.models.Activity. It has no instance
 * fields, so the single INSTANCE serves every caller.
 */
public final class ActivitySerializer implements GeneratedSerializer {
    /**
     * Every call keeps its working state in locals, so one instance can serve overlapping calls.
     */
    public static final ActivitySerializer INSTANCE = new ActivitySerializer();
    /**
     * Set exactly once in the static block and read by getDescriptor, deserialize and serialize;
     * every encoder and decoder call in this class passes this same instance.
     */
    private static final SerialDescriptor descriptor;

    /**
     * All state is static, so an instance built here behaves exactly like INSTANCE.
     */
    public ActivitySerializer() {
    }

    static {
        // INSTANCE is initialised above this block, so the builder gets a non-null serializer. The
        // order of the 33 names fixes indexes 0..32. childSerializers, both switches, the write
        // order and the TransactionInfo argument order all rely on those indexes. Inserting or
        // moving a name shifts every index after it.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.walletapi.models.Activity", INSTANCE, 33);
        // The false flag marks elements 0..6 as required. They use non-nullable serializers and
        // are written unconditionally.
        builder.addElement("activity_type", false);
        // Index 1; its serializer is slot 1 of TransactionInfo.childSerializers, and its presence
        // bit in seen0 is 0x2.
        builder.addElement("status", false);
        // Index 2, decoded into an OffsetDateTime by slot 2 of the shared table.
        builder.addElement("block_time", false);
        // Indexes 3 and 4 are plain strings written with encodeStringElement, so their order here
        // must match fromChain then toChain in serialize.
        builder.addElement("from_chain", false);
        builder.addElement("to_chain", false);
        builder.addElement("direction", false);
        // Index 6, the last required element; its list serializer is slot 6 and its bit is 0x40.
        builder.addElement("tx_ids", false);
        // From index 7 on, every element is optional and nullable, and serialize may omit it when
        // it is null.
        builder.addElement("block_number", true);
        // Index 8, bit 0x100 in seen0.
        builder.addElement("wallet_address", true);
        builder.addElement("from_address", true);
        builder.addElement("to_address", true);
        // Indexes 11 and 12 hold ActivityParty objects through ActivityPartySerializer, separate
        // from the string addresses at 9 and 10.
        builder.addElement("from", true);
        builder.addElement("to", true);
        // Indexes 13..16 form a group of token, string amount, Double and map; the in_ group at
        // 17..20 and the fee_ elements at 22..25 repeat the same serializer layout.
        builder.addElement("out_token", true);
        builder.addElement("out_amount", true);
        builder.addElement("out_amount_usd", true);
        builder.addElement("out_fiat_price", true);
        builder.addElement("in_token", true);
        builder.addElement("in_amount", true);
        builder.addElement("in_amount_usd", true);
        builder.addElement("in_fiat_price", true);
        // Index 21 is decoded into a ResourceKind by slot 21 of the shared table, and it is the
        // first element whose bit deserialize applies after the switch.
        builder.addElement("fee_type", true);
        builder.addElement("fee_token", true);
        builder.addElement("fee_amount", true);
        builder.addElement("fee_amount_usd", true);
        builder.addElement("fee_fiat_price", true);
        // Index 26 uses ActivityFeeSerializer rather than a shared-table slot.
        builder.addElement("fee", true);
        builder.addElement("protocol", true);
        builder.addElement("explorer_url", true);
        // Index 29 is a list decoded by slot 29; it sits next to the single string at 28.
        builder.addElement("explorer_urls", true);
        // Indexes 30 and 31 are nullable Booleans, and index 31 occupies the sign bit of seen0.
        builder.addElement("is_read", true);
        builder.addElement("is_spam", true);
        // Index 32 is the 33rd element and no longer fits in the 32 bits of seen0, so deserialize
        // records it in seen1.
        builder.addElement("meta", true);
        // The field is assigned only after all 33 names are added, matching the element count
        // given to the builder.
        descriptor = builder;
    }

    /**
     * Returns a new array on each call. The descriptor built in the static block holds INSTANCE,
     * which lets it obtain element serializers from this method. Calling getValue on a shared Lazy
     * resolves it on first use and returns the same value afterwards.
     */
    @Override
    public KSerializer[] childSerializers() {
        // This table is shared with TransactionInfo and indexed by element index. Only slots 1, 2,
        // 5, 6, 16, 20, 21, 25, 29 and 32 are read here.
        Lazy[] serializers = TransactionInfo.childSerializers;
        // Array position i must hold the serializer for element i. Entries 0..6 stay non-nullable
        // because those elements are required. Entries 7..32 are wrapped as nullable so they
        // accept explicit nulls.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[5].getValue(), (KSerializer) serializers[6].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ActivityPartySerializer.INSTANCE), BuiltinSerializersKt.getNullable(ActivityPartySerializer.INSTANCE), BuiltinSerializersKt.getNullable(AssetInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[16].getValue()), BuiltinSerializersKt.getNullable(AssetInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[20].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[21].getValue()), BuiltinSerializersKt.getNullable(AssetInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[25].getValue()), BuiltinSerializersKt.getNullable(ActivityFeeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[29].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[32].getValue())};
    }

    /**
     * Reads one structure in input order until decodeElementIndex returns -1, storing each element
     * in its local and setting its bit, then hands all locals and both masks to TransactionInfo.
     * Elements absent from the input stay null with their bit clear. For input holding only
     * activity_type and is_spam, seen0 is 1 | Integer.MIN_VALUE = -2147483647 and seen1 is 0.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        // This local shadows the static field and refers to the same object.
        SerialDescriptor descriptor = ActivitySerializer.descriptor;
        // Every element read below goes through this composite decoder with the same descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // In each case below, the slot read from this table equals that case's element index.
        Lazy[] serializers = TransactionInfo.childSerializers;
        // Every local starts null, so an element that never appears reaches the constructor as
        // null; this loop treats required elements 0..6 the same way.
        String activityType = null;
        ActivityStatus status = null;
        OffsetDateTime blockTime = null;
        String fromChain = null;
        String toChain = null;
        ActivityDirection direction = null;
        List txIds = null;
        Long blockNumber = null;
        String walletAddress = null;
        String fromAddress = null;
        String toAddress = null;
        ActivityParty from = null;
        ActivityParty to = null;
        AssetInfo4 outToken = null;
        String outAmount = null;
        Double outAmountUsd = null;
        Map outFiatPrice = null;
        AssetInfo4 inToken = null;
        String inAmount = null;
        Double inAmountUsd = null;
        Map inFiatPrice = null;
        ResourceKind feeType = null;
        AssetInfo4 feeToken = null;
        String feeAmount = null;
        Double feeAmountUsd = null;
        Map feeFiatPrice = null;
        ActivityFee fee = null;
        String protocol = null;
        String explorerUrl = null;
        List explorerUrls = null;
        Boolean isRead = null;
        Boolean isSpam = null;
        Map meta = null;
        // seen0 records elements 0..31 as bit i: element 5 sets 0x20 and element 20 sets 0x100000.
        // seen1 records element 32 in its lowest bit. Both masks are passed to TransactionInfo
        // along with the values.
        boolean reading = true;
        int seen0 = 0;
        int seen1 = 0;
        // Each iteration handles one element index; the final iteration sees -1.
        while (reading) {
            // Returns the next element index found in the input, in input order rather than index
            // order, or -1 once the structure is exhausted.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // Assigned only in cases 21..31. Every other path continues or throws before the line
            // that reads it, which keeps Java's definite-assignment check satisfied.
            int bit;
            switch (index) {
                case -1:
                    // Clearing reading and continuing exits the loop at the next condition check,
                    // without running the seen0 update.
                    reading = false;
                    continue;
                case 0:
                    // decodeStringElement takes no previous value, so a repeated activity_type key
                    // simply replaces the earlier string.
                    activityType = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Bit 1 << 0 for element 0.
                    seen0 |= 1;
                    continue;
                case 1:
                    // The current value is passed back in, so a repeated key is decoded with the
                    // earlier value available, and its bit is simply set again.
                    status = (ActivityStatus) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), status);
                    seen0 |= 2;
                    continue;
                case 2:
                    blockTime = (OffsetDateTime) compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), blockTime);
                    seen0 |= 4;
                    continue;
                case 3:
                    // Element 3 maps to bit 1 << 3 = 8.
                    fromChain = compositeDecoder.decodeStringElement(descriptor, 3);
                    seen0 |= 8;
                    continue;
                case 4:
                    toChain = compositeDecoder.decodeStringElement(descriptor, 4);
                    // 0x10 is 1 << 4.
                    seen0 |= 0x10;
                    continue;
                case 5:
                    direction = (ActivityDirection) compositeDecoder.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) serializers[5].getValue(), direction);
                    seen0 |= 0x20;
                    continue;
                case 6:
                    txIds = (List) compositeDecoder.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) serializers[6].getValue(), txIds);
                    seen0 |= 0x40;
                    continue;
                case 7:
                    // Optional elements use the nullable decode, so an explicit null leaves the
                    // field null but still sets its bit.
                    blockNumber = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, blockNumber);
                    // 0x80 is 1 << 7, the bit of the first optional element.
                    seen0 |= 0x80;
                    continue;
                case 8:
                    walletAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, walletAddress);
                    seen0 |= 0x100;
                    continue;
                case 9:
                    fromAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, fromAddress);
                    seen0 |= 0x200;
                    continue;
                case 10:
                    toAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, toAddress);
                    seen0 |= 0x400;
                    continue;
                case 11:
                    // from and to both use ActivityPartySerializer; only the index and the bit
                    // (0x800 versus 0x1000) tell them apart.
                    from = (ActivityParty) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, ActivityPartySerializer.INSTANCE, from);
                    seen0 |= 0x800;
                    continue;
                case 12:
                    to = (ActivityParty) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, ActivityPartySerializer.INSTANCE, to);
                    seen0 |= 0x1000;
                    continue;
                case 13:
                    // AssetInfoSerializer yields AssetInfo4 values here and again at indexes 17
                    // and 22.
                    outToken = (AssetInfo4) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, AssetInfoSerializer.INSTANCE, outToken);
                    seen0 |= 0x2000;
                    continue;
                case 14:
                    outAmount = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, outAmount);
                    seen0 |= 0x4000;
                    continue;
                case 15:
                    outAmountUsd = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, outAmountUsd);
                    seen0 |= 0x8000;
                    continue;
                case 16:
                    // The raw slot-16 serializer is passed unwrapped, because the nullable decode
                    // call handles an explicit null itself; childSerializers instead wraps the
                    // same slot with getNullable.
                    outFiatPrice = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, (DeserializationStrategy) serializers[16].getValue(), outFiatPrice);
                    seen0 |= 0x10000;
                    continue;
                case 17:
                    inToken = (AssetInfo4) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, AssetInfoSerializer.INSTANCE, inToken);
                    seen0 |= 0x20000;
                    continue;
                case 18:
                    inAmount = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, inAmount);
                    seen0 |= 0x40000;
                    continue;
                case 19:
                    inAmountUsd = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, inAmountUsd);
                    seen0 |= 0x80000;
                    continue;
                case 20:
                    inFiatPrice = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, (DeserializationStrategy) serializers[20].getValue(), inFiatPrice);
                    // 0x100000 is 1 << 20, the last bit set inside the switch.
                    seen0 |= 0x100000;
                    continue;
                case 21:
                    feeType = (ResourceKind) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy) serializers[21].getValue(), feeType);
                    // From index 21 on, the bit is stored and applied after the switch. 2097152 is
                    // 1 << 21, the same pattern as the continue-style cases above.
                    bit = 2097152;
                    break;
                case 22:
                    feeToken = (AssetInfo4) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, AssetInfoSerializer.INSTANCE, feeToken);
                    // 1 << 22 = 4194304.
                    bit = 4194304;
                    break;
                case 23:
                    feeAmount = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, feeAmount);
                    bit = 8388608;
                    break;
                case 24:
                    feeAmountUsd = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, DoubleSerializer.INSTANCE, feeAmountUsd);
                    // 1 << 24 = 16777216.
                    bit = 16777216;
                    break;
                case 25:
                    feeFiatPrice = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, (DeserializationStrategy) serializers[25].getValue(), feeFiatPrice);
                    bit = 33554432;
                    break;
                case 26:
                    fee = (ActivityFee) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, ActivityFeeSerializer.INSTANCE, fee);
                    // 1 << 26 = 67108864.
                    bit = 67108864;
                    break;
                case 27:
                    protocol = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, protocol);
                    bit = 134217728;
                    break;
                case 28:
                    explorerUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, explorerUrl);
                    // 1 << 28 = 268435456.
                    bit = 268435456;
                    break;
                case 29:
                    explorerUrls = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 29, (DeserializationStrategy) serializers[29].getValue(), explorerUrls);
                    bit = 536870912;
                    break;
                case 30:
                    isRead = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, BooleanSerializer.INSTANCE, isRead);
                    // 1 << 30 = 1073741824, the highest positive bit of an int.
                    bit = 1073741824;
                    break;
                case 31:
                    isSpam = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 31, BooleanSerializer.INSTANCE, isSpam);
                    // Element 31 owns the sign bit, because 1 << 31 is Integer.MIN_VALUE. A seen0
                    // with every element present is therefore -1, not a positive number.
                    bit = Integer.MIN_VALUE;
                    break;
                case 32:
                    // Element 32 is decoded into a Map by slot 32 of the shared table.
                    meta = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 32, (DeserializationStrategy) serializers[32].getValue(), meta);
                    // Plain assignment is enough, because element 32 is the only element tracked
                    // in seen1.
                    seen1 = 1;
                    // continue skips the seen0 update, so seen0 keeps only the bits for elements
                    // 0..31.
                    continue;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
            // Only cases 21..31 reach this line; the earlier cases continue past it.
            seen0 |= bit;
        }
        // Called once, after -1 is seen, to pair with beginStructure above.
        compositeDecoder.endStructure(descriptor);
        // Arguments follow element order, with the masks first. Swapping two arguments of the same
        // type, such as fromChain and toChain, would still compile but would exchange their data.
        return new TransactionInfo(seen0, seen1, activityType, status, blockTime, fromChain, toChain, direction, txIds, blockNumber, walletAddress, fromAddress, toAddress, from, to, outToken, outAmount, outAmountUsd, outFiatPrice, inToken, inAmount, inAmountUsd, inFiatPrice, feeType, feeToken, feeAmount, feeAmountUsd, feeFiatPrice, fee, protocol, explorerUrl, explorerUrls, isRead, isSpam, meta);
    }

    /**
     * Returns the descriptor that deserialize and serialize also pass to every element call.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        // The same descriptor instance is returned on every call; it is built once in the static
        // block.
        return descriptor;
    }

    /**
     * Writes required elements 0..6 unconditionally, then each optional element 7..32 only when it
     * is non-null or the format asks for defaults, always in index order. A value that serialize
     * skips comes back from deserialize as null with its bit clear. An explicitly written null
     * also comes back as null, but with its bit set.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-TransactionInfo argument throws ClassCastException here, before beginStructure
        // runs.
        TransactionInfo transactionInfo = (TransactionInfo) obj;
        SerialDescriptor descriptor = ActivitySerializer.descriptor;
        // Elements are written in ascending index order, and beginStructure must stay paired with
        // endStructure below.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Index i of the table supplies the serializer for element i, as it does in deserialize.
        Lazy[] serializers = TransactionInfo.childSerializers;
        // Required elements 0..6 are written with no null check and no defaults check.
        output.encodeStringElement(descriptor, 0, transactionInfo.activityType);
        // The value's serializer comes from slot 1, the same slot deserialize reads it with, so
        // both directions agree.
        output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), transactionInfo.status);
        output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), transactionInfo.blockTime);
        // fromChain goes to index 3 and toChain to index 4. Both are Strings, so swapping them
        // would compile and swap their data.
        output.encodeStringElement(descriptor, 3, transactionInfo.fromChain);
        output.encodeStringElement(descriptor, 4, transactionInfo.toChain);
        output.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), transactionInfo.direction);
        output.encodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), transactionInfo.txIds);
        Long blockNumber = transactionInfo.blockNumber;
        // Optional elements are skipped when null unless the format asks for defaults; in that
        // case a null is written as an explicit null. With blockNumber null and defaults off,
        // block_number is absent from the output.
        if (output.shouldEncodeElementDefault(descriptor, 7) || blockNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, blockNumber);
        }
        String walletAddress = transactionInfo.walletAddress;
        // Each optional field is read once into a local, so the null test and the write see the
        // same value.
        if (output.shouldEncodeElementDefault(descriptor, 8) || walletAddress != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, walletAddress);
        }
        String fromAddress = transactionInfo.fromAddress;
        if (output.shouldEncodeElementDefault(descriptor, 9) || fromAddress != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, fromAddress);
        }
        String toAddress = transactionInfo.toAddress;
        if (output.shouldEncodeElementDefault(descriptor, 10) || toAddress != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, toAddress);
        }
        ActivityParty from = transactionInfo.from;
        // from and to are written with ActivityPartySerializer, the serializer deserialize uses
        // for indexes 11 and 12.
        if (output.shouldEncodeElementDefault(descriptor, 11) || from != null) {
            output.encodeNullableSerializableElement(descriptor, 11, ActivityPartySerializer.INSTANCE, from);
        }
        ActivityParty to = transactionInfo.to;
        if (output.shouldEncodeElementDefault(descriptor, 12) || to != null) {
            output.encodeNullableSerializableElement(descriptor, 12, ActivityPartySerializer.INSTANCE, to);
        }
        AssetInfo4 outToken = transactionInfo.outToken;
        if (output.shouldEncodeElementDefault(descriptor, 13) || outToken != null) {
            output.encodeNullableSerializableElement(descriptor, 13, AssetInfoSerializer.INSTANCE, outToken);
        }
        String outAmount = transactionInfo.outAmount;
        if (output.shouldEncodeElementDefault(descriptor, 14) || outAmount != null) {
            output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, outAmount);
        }
        Double outAmountUsd = transactionInfo.outAmountUsd;
        if (output.shouldEncodeElementDefault(descriptor, 15) || outAmountUsd != null) {
            output.encodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, outAmountUsd);
        }
        Map outFiatPrice = transactionInfo.outFiatPrice;
        // The raw slot-16 serializer is used here. encodeNullableSerializableElement writes the
        // null marker itself when defaults are requested and the map is null.
        if (output.shouldEncodeElementDefault(descriptor, 16) || outFiatPrice != null) {
            output.encodeNullableSerializableElement(descriptor, 16, (KSerializer) serializers[16].getValue(), outFiatPrice);
        }
        AssetInfo4 inToken = transactionInfo.inToken;
        if (output.shouldEncodeElementDefault(descriptor, 17) || inToken != null) {
            output.encodeNullableSerializableElement(descriptor, 17, AssetInfoSerializer.INSTANCE, inToken);
        }
        String inAmount = transactionInfo.inAmount;
        if (output.shouldEncodeElementDefault(descriptor, 18) || inAmount != null) {
            output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, inAmount);
        }
        Double inAmountUsd = transactionInfo.inAmountUsd;
        if (output.shouldEncodeElementDefault(descriptor, 19) || inAmountUsd != null) {
            output.encodeNullableSerializableElement(descriptor, 19, DoubleSerializer.INSTANCE, inAmountUsd);
        }
        Map inFiatPrice = transactionInfo.inFiatPrice;
        if (output.shouldEncodeElementDefault(descriptor, 20) || inFiatPrice != null) {
            output.encodeNullableSerializableElement(descriptor, 20, (KSerializer) serializers[20].getValue(), inFiatPrice);
        }
        ResourceKind feeType = transactionInfo.feeType;
        // feeType comes from slot 21. Its decode bit is applied after the switch, but writing it
        // follows the same pattern as the other optional elements.
        if (output.shouldEncodeElementDefault(descriptor, 21) || feeType != null) {
            output.encodeNullableSerializableElement(descriptor, 21, (KSerializer) serializers[21].getValue(), feeType);
        }
        AssetInfo4 feeToken = transactionInfo.feeToken;
        if (output.shouldEncodeElementDefault(descriptor, 22) || feeToken != null) {
            output.encodeNullableSerializableElement(descriptor, 22, AssetInfoSerializer.INSTANCE, feeToken);
        }
        String feeAmount = transactionInfo.feeAmount;
        if (output.shouldEncodeElementDefault(descriptor, 23) || feeAmount != null) {
            output.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, feeAmount);
        }
        Double feeAmountUsd = transactionInfo.feeAmountUsd;
        if (output.shouldEncodeElementDefault(descriptor, 24) || feeAmountUsd != null) {
            output.encodeNullableSerializableElement(descriptor, 24, DoubleSerializer.INSTANCE, feeAmountUsd);
        }
        Map feeFiatPrice = transactionInfo.feeFiatPrice;
        if (output.shouldEncodeElementDefault(descriptor, 25) || feeFiatPrice != null) {
            output.encodeNullableSerializableElement(descriptor, 25, (KSerializer) serializers[25].getValue(), feeFiatPrice);
        }
        ActivityFee fee = transactionInfo.fee;
        // fee at index 26 uses ActivityFeeSerializer, matching case 26 of deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 26) || fee != null) {
            output.encodeNullableSerializableElement(descriptor, 26, ActivityFeeSerializer.INSTANCE, fee);
        }
        String protocol = transactionInfo.protocol;
        if (output.shouldEncodeElementDefault(descriptor, 27) || protocol != null) {
            output.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, protocol);
        }
        String explorerUrl = transactionInfo.explorerUrl;
        if (output.shouldEncodeElementDefault(descriptor, 28) || explorerUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, explorerUrl);
        }
        List explorerUrls = transactionInfo.explorerUrls;
        // explorerUrls at index 29 comes from the shared table, while explorerUrl at 28 is a
        // single string.
        if (output.shouldEncodeElementDefault(descriptor, 29) || explorerUrls != null) {
            output.encodeNullableSerializableElement(descriptor, 29, (KSerializer) serializers[29].getValue(), explorerUrls);
        }
        Boolean isRead = transactionInfo.isRead;
        if (output.shouldEncodeElementDefault(descriptor, 30) || isRead != null) {
            output.encodeNullableSerializableElement(descriptor, 30, BooleanSerializer.INSTANCE, isRead);
        }
        Boolean isSpam = transactionInfo.isSpam;
        // isSpam at index 31 maps to the sign bit of seen0 when it is read back.
        if (output.shouldEncodeElementDefault(descriptor, 31) || isSpam != null) {
            output.encodeNullableSerializableElement(descriptor, 31, BooleanSerializer.INSTANCE, isSpam);
        }
        Map meta = transactionInfo.meta;
        if (output.shouldEncodeElementDefault(descriptor, 32) || meta != null) {
            // Element 32 is written last; on the decode side its bit lives in seen1 instead of
            // seen0.
            output.encodeNullableSerializableElement(descriptor, 32, (KSerializer) serializers[32].getValue(), meta);
        }
        // Closes the structure opened by beginStructure. It runs after all 33 elements have been
        // handled, including optional ones that wrote nothing.
        output.endStructure(descriptor);
    }
}
