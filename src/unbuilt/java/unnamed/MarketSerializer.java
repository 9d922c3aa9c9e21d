/*
 * Converts MarketInfo objects to and from a kotlinx.serialization structure of 29 nullable
 * elements, identified by index and named by the wire names in the descriptor. The static
 * descriptor is built once and shared by serialize, deserialize and childSerializers, and all of
 * them must use the same index-to-field mapping. serialize writes the fields in index order.
 * deserialize takes elements in whatever order the decoder yields them, collects them into locals
 * along with a presence bitmask, and hands both to the MarketInfo constructor. Element 20 is the
 * only one whose serializer comes from MarketInfo.lazySerializers; every other element uses the
 * shared Int or String serializer.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;

/**
 * Serializer for {@link MarketInfo}.
 */
public final class MarketSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, since the descriptor is built with INSTANCE; moving
     * this below it would pass null.
     */
    public static final MarketSerializer INSTANCE = new MarketSerializer();

    /**
     * One descriptor instance serves every call; nothing rebuilds it per value, so callers
     * comparing descriptors see the same object each time.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices 0 to 28 used by serialize, deserialize and
        // childSerializers; the count 29 must match the number of addElement calls.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.perpsapi.models.Market", INSTANCE, 29);
        // Every element is added with true, and every field in deserialize defaults to null when
        // absent.
        d.addElement("market_index", true);
        // Each name given here is the key a format such as JSON writes and reads for that element,
        // so renaming one changes the wire format but not the Java field.
        d.addElement("symbol", true);
        d.addElement("base_asset", true);
        d.addElement("quote_asset", true);
        d.addElement("status", true);
        // price_decimals and size_decimals are Int elements; the size limits and steps that follow
        // are strings.
        d.addElement("price_decimals", true);
        // size_decimals is index 6; tick_size at 7 starts the run of string-typed sizing fields
        // that ends at max_size_quote, index 12.
        d.addElement("size_decimals", true);
        d.addElement("tick_size", true);
        d.addElement("step_size", true);
        d.addElement("min_size_base", true);
        d.addElement("max_size_base", true);
        d.addElement("min_size_quote", true);
        d.addElement("max_size_quote", true);
        // max_leverage at index 13 is an Int element, although it sits between string-typed
        // fields.
        d.addElement("max_leverage", true);
        d.addElement("maker_fee_pct", true);
        d.addElement("taker_fee_pct", true);
        // The three margin fractions, indices 16 to 18, are the last Int elements; none follow
        // after closeout_margin_fraction.
        d.addElement("initial_margin_fraction", true);
        d.addElement("maintenance_margin_fraction", true);
        d.addElement("closeout_margin_fraction", true);
        d.addElement("funding_rate_hourly", true);
        // next_funding_at lands at index 20, the slot that serialize, deserialize and
        // childSerializers all read from MarketInfo.lazySerializers.
        d.addElement("next_funding_at", true);
        d.addElement("open_interest_usd", true);
        d.addElement("volume_24h_usd", true);
        d.addElement("last_price", true);
        d.addElement("index_price", true);
        d.addElement("mark_price", true);
        d.addElement("price_change_24h", true);
        d.addElement("high_24h", true);
        // low_24h is index 28, the last one; a field appended after it would take index 29 and
        // need the constructor count raised to 30.
        d.addElement("low_24h", true);
        // Published only after all 29 elements are added.
        descriptor = d;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static field directly, so the result is the same object that the coding
        // methods pass to the encoder and decoder.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a MarketInfo fails here with ClassCastException before anything is
        // written.
        MarketInfo v = (MarketInfo)value;
        // Every encode call below passes this same descriptor, together with its element index, so
        // the encoder can look up each element's name.
        SerialDescriptor desc = descriptor;
        // From here on all writes go through the composite encoder, not through the plain encoder
        // that was passed in.
        CompositeEncoder output = encoder.beginStructure(desc);
        // Only slot 20 of this array is read, for nextFundingAt.
        Lazy[] ns = MarketInfo.lazySerializers;
        // Each field is written when non-null, or when the format asks to encode defaults;
        // otherwise a null field is omitted entirely. The index passed must equal the element's
        // position in the descriptor.
        if (output.shouldEncodeElementDefault(desc, 0) || v.marketIndex != null) {
            // Index 0 uses the Int serializer, so a present marketIndex is written as a number
            // rather than as text.
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, v.marketIndex);
        }
        // Example: with symbol null and defaults not requested, both tests are false and index 1
        // is skipped, so the output has no symbol key at all.
        if (output.shouldEncodeElementDefault(desc, 1) || v.symbol != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, v.symbol);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || v.baseAsset != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, v.baseAsset);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || v.quoteAsset != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v.quoteAsset);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || v.status != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, v.status);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || v.priceDecimals != null) {
            // priceDecimals is an Int element like marketIndex, unlike the string fields on either
            // side of it.
            output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, v.priceDecimals);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || v.sizeDecimals != null) {
            output.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, v.sizeDecimals);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || v.tickSize != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, v.tickSize);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || v.stepSize != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, v.stepSize);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || v.minSizeBase != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, v.minSizeBase);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || v.maxSizeBase != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, v.maxSizeBase);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || v.minSizeQuote != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, v.minSizeQuote);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || v.maxSizeQuote != null) {
            output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, v.maxSizeQuote);
        }
        if (output.shouldEncodeElementDefault(desc, 13) || v.maxLeverage != null) {
            // maxLeverage goes through the Int serializer, matching its Int slot in
            // childSerializers.
            output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, v.maxLeverage);
        }
        if (output.shouldEncodeElementDefault(desc, 14) || v.makerFeePct != null) {
            output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, v.makerFeePct);
        }
        if (output.shouldEncodeElementDefault(desc, 15) || v.takerFeePct != null) {
            output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, v.takerFeePct);
        }
        if (output.shouldEncodeElementDefault(desc, 16) || v.initialMarginFraction != null) {
            // Margin fractions are encoded as Int, unlike the fee and price fields, which are
            // strings.
            output.encodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, v.initialMarginFraction);
        }
        if (output.shouldEncodeElementDefault(desc, 17) || v.maintenanceMarginFraction != null) {
            output.encodeNullableSerializableElement(desc, 17, IntSerializer.INSTANCE, v.maintenanceMarginFraction);
        }
        if (output.shouldEncodeElementDefault(desc, 18) || v.closeoutMarginFraction != null) {
            output.encodeNullableSerializableElement(desc, 18, IntSerializer.INSTANCE, v.closeoutMarginFraction);
        }
        if (output.shouldEncodeElementDefault(desc, 19) || v.fundingRateHourly != null) {
            output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, v.fundingRateHourly);
        }
        if (output.shouldEncodeElementDefault(desc, 20) || v.nextFundingAt != null) {
            // The one element whose serializer is resolved from MarketInfo.lazySerializers rather
            // than a shared instance; its slot number matches the element index.
            output.encodeNullableSerializableElement(desc, 20, (KSerializer)ns[20].getValue(), v.nextFundingAt);
        }
        // After the lazily resolved element 20, the remaining eight fields go back to the shared
        // StringSerializer instance.
        if (output.shouldEncodeElementDefault(desc, 21) || v.openInterestUsd != null) {
            output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, v.openInterestUsd);
        }
        if (output.shouldEncodeElementDefault(desc, 22) || v.volume24hUsd != null) {
            output.encodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, v.volume24hUsd);
        }
        if (output.shouldEncodeElementDefault(desc, 23) || v.lastPrice != null) {
            output.encodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, v.lastPrice);
        }
        if (output.shouldEncodeElementDefault(desc, 24) || v.indexPrice != null) {
            output.encodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, v.indexPrice);
        }
        if (output.shouldEncodeElementDefault(desc, 25) || v.markPrice != null) {
            output.encodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, v.markPrice);
        }
        if (output.shouldEncodeElementDefault(desc, 26) || v.priceChange24h != null) {
            output.encodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, v.priceChange24h);
        }
        if (output.shouldEncodeElementDefault(desc, 27) || v.high24h != null) {
            output.encodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, v.high24h);
        }
        if (output.shouldEncodeElementDefault(desc, 28) || v.low24h != null) {
            // Index 28 is the last element written; a field appended to the descriptor needs a
            // matching block here, or it will never be written.
            output.encodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, v.low24h);
        }
        // Closes the structure only after all 29 elements, in index order.
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The same static descriptor as serialize, so element indices are the same in both
        // directions.
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The lazy array is read once per call, but only slot 20 is resolved, and only when
        // element 20 actually appears in the input.
        Lazy[] ns = MarketInfo.lazySerializers;
        boolean loop = true;
        // All locals start null, so an element missing from the input stays null in the result.
        Integer marketIndex = null;
        String symbol = null;
        String baseAsset = null;
        String quoteAsset = null;
        String status = null;
        Integer priceDecimals = null;
        Integer sizeDecimals = null;
        String tickSize = null;
        String stepSize = null;
        String minSizeBase = null;
        String maxSizeBase = null;
        String minSizeQuote = null;
        String maxSizeQuote = null;
        Integer maxLeverage = null;
        String makerFeePct = null;
        String takerFeePct = null;
        Integer initialMarginFraction = null;
        Integer maintenanceMarginFraction = null;
        Integer closeoutMarginFraction = null;
        String fundingRateHourly = null;
        OffsetDateTime nextFundingAt = null;
        String openInterestUsd = null;
        String volume24hUsd = null;
        String lastPrice = null;
        String indexPrice = null;
        String markPrice = null;
        String priceChange24h = null;
        String high24h = null;
        String low24h = null;
        // Bit i is set when element i was read, even if its value was null. Example: only symbol
        // and status read gives 2 | 16 = 18. The 29 bits, up to 268435456, fit in an int.
        int bitMask = 0;
        // Reads elements in whatever order the input yields until the decoder returns -1.
        while (loop) {
            // Yields the next element index present in the input; formats that keep element order
            // may hand these out sequentially, others in the order the input contains them.
            int idx = input.decodeElementIndex(desc);
            switch (idx) {
                // -1 is the decoder's end-of-structure signal; it stops the loop without reading
                // anything.
                case -1:
                    loop = false;
                    // continue goes back to the while test, which now fails because loop is false.
                    continue;
                case 0:
                    // The current local is passed as the previous value for this element.
                    marketIndex = (Integer)input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, marketIndex);
                    bitMask |= 1;
                    break;
                case 1:
                    // If the input repeats symbol, the later read replaces the earlier value and
                    // bit 2 simply stays set, so duplicates are not rejected at this level.
                    symbol = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, symbol);
                    bitMask |= 2;
                    break;
                case 2:
                    baseAsset = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, baseAsset);
                    bitMask |= 4;
                    break;
                case 3:
                    quoteAsset = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, quoteAsset);
                    bitMask |= 8;
                    break;
                case 4:
                    status = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, status);
                    bitMask |= 16;
                    break;
                case 5:
                    priceDecimals = (Integer)input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, priceDecimals);
                    bitMask |= 32;
                    break;
                case 6:
                    sizeDecimals = (Integer)input.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, sizeDecimals);
                    bitMask |= 64;
                    break;
                case 7:
                    tickSize = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, tickSize);
                    bitMask |= 128;
                    break;
                case 8:
                    stepSize = (String)input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, stepSize);
                    bitMask |= 256;
                    break;
                case 9:
                    minSizeBase = (String)input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, minSizeBase);
                    bitMask |= 512;
                    break;
                case 10:
                    maxSizeBase = (String)input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, maxSizeBase);
                    bitMask |= 1024;
                    break;
                case 11:
                    minSizeQuote = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, minSizeQuote);
                    bitMask |= 2048;
                    break;
                case 12:
                    maxSizeQuote = (String)input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, maxSizeQuote);
                    bitMask |= 4096;
                    break;
                case 13:
                    maxLeverage = (Integer)input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, maxLeverage);
                    // 8192 is 1 shifted left by 13, the same rule as for every case: bit i is set
                    // for element index i.
                    bitMask |= 8192;
                    break;
                case 14:
                    makerFeePct = (String)input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, makerFeePct);
                    bitMask |= 16384;
                    break;
                case 15:
                    takerFeePct = (String)input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, takerFeePct);
                    bitMask |= 32768;
                    break;
                case 16:
                    initialMarginFraction = (Integer)input.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, initialMarginFraction);
                    bitMask |= 65536;
                    break;
                case 17:
                    maintenanceMarginFraction = (Integer)input.decodeNullableSerializableElement(desc, 17, IntSerializer.INSTANCE, maintenanceMarginFraction);
                    bitMask |= 131072;
                    break;
                case 18:
                    closeoutMarginFraction = (Integer)input.decodeNullableSerializableElement(desc, 18, IntSerializer.INSTANCE, closeoutMarginFraction);
                    bitMask |= 262144;
                    break;
                case 19:
                    fundingRateHourly = (String)input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, fundingRateHourly);
                    bitMask |= 524288;
                    break;
                case 20:
                    // Uses the same lazily held serializer as serialize does for element 20.
                    nextFundingAt = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 20, (DeserializationStrategy)ns[20].getValue(), nextFundingAt);
                    // 1048576 is 1 shifted left by 20, the bit for nextFundingAt.
                    bitMask |= 1048576;
                    break;
                case 21:
                    openInterestUsd = (String)input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, openInterestUsd);
                    bitMask |= 2097152;
                    break;
                case 22:
                    volume24hUsd = (String)input.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, volume24hUsd);
                    bitMask |= 4194304;
                    break;
                case 23:
                    lastPrice = (String)input.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, lastPrice);
                    bitMask |= 8388608;
                    break;
                case 24:
                    indexPrice = (String)input.decodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, indexPrice);
                    bitMask |= 16777216;
                    break;
                case 25:
                    markPrice = (String)input.decodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, markPrice);
                    bitMask |= 33554432;
                    break;
                case 26:
                    priceChange24h = (String)input.decodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, priceChange24h);
                    bitMask |= 67108864;
                    break;
                case 27:
                    high24h = (String)input.decodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, high24h);
                    bitMask |= 134217728;
                    break;
                case 28:
                    low24h = (String)input.decodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, low24h);
                    // 268435456 is 1 shifted left by 28, the highest bit used; with 29 elements,
                    // bit 31 (the sign bit) is never touched.
                    bitMask |= 268435456;
                    break;
                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    // Any index outside 0 to 28 that is not -1 ends decoding with this exception,
                    // before endStructure is called and before any MarketInfo is built.
                    throw new UnknownFieldException(idx);
            }
        }
        // Ends the structure only after the -1 sentinel, once every element has been read.
        input.endStructure(desc);
        // Arguments follow descriptor order after the mask; a swapped pair of same-typed strings
        // would compile and silently mix fields.
        return new MarketInfo(bitMask, marketIndex, symbol, baseAsset, quoteAsset, status, priceDecimals, sizeDecimals, tickSize, stepSize, minSizeBase, maxSizeBase, minSizeQuote, maxSizeQuote, maxLeverage, makerFeePct, takerFeePct, initialMarginFraction, maintenanceMarginFraction, closeoutMarginFraction, fundingRateHourly, nextFundingAt, openInterestUsd, volume24hUsd, lastPrice, indexPrice, markPrice, priceChange24h, high24h, low24h);
    }

    /**
     * One nullable serializer per element, by position: Int at 0, 5, 6, 13, 16, 17 and 18, the
     * lazy serializer at 20, String elsewhere. Reordering must be mirrored in the descriptor and
     * both coding methods.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 20 is resolved here too, so all three methods share the one lazily created
        // serializer for nextFundingAt.
        Lazy[] t = MarketInfo.lazySerializers;
        // Short aliases for the two shared serializers; each use below is wrapped by getNullable,
        // because every element accepts null.
        IntSerializer a = IntSerializer.INSTANCE;
        StringSerializer b = StringSerializer.INSTANCE;
        // The array has 29 entries in descriptor order; its length and the position of each entry
        // must stay in step with the addElement calls.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(a),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable((KSerializer)t[20].getValue()),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b),
            BuiltinSerializersKt.getNullable(b)
        };
    }
}
