/*
 * Converts PerpMarket objects to and from an encoded structure of 29 named elements through the
 * kotlinx.serialization encoder and decoder interfaces. A static descriptor is built once when the
 * class loads and lists each element's name and whether it is optional. The descriptor,
 * childSerializers, deserialize and serialize all address elements by the same indexes.
 * Deserializing loops over whatever indexes the decoder reports, stores each value in a local,
 * sets one bit in a mask, and then passes the mask and all values to PerpMarket's constructor.
 * Serializing writes every required element and then writes the two nullable ones only when
 * needed. Element 28's serializer comes from PerpMarket's lazy childSerializers table, which both
 * directions read.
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
 * Serializer for PerpMarket with 29 elements. Each index must mean the same field in the
 * descriptor, childSerializers, deserialize and serialize.
 */
public final class PerpMarketSerializer implements GeneratedSerializer {
    /**
     * Static fields initialize in textual order, so INSTANCE is assigned before the static block
     * below passes it to the descriptor as the owning serializer.
     */
    public static final PerpMarketSerializer INSTANCE = new PerpMarketSerializer();
    /**
     * Assigned once in the static block and returned by getDescriptor; every encode and decode
     * call passes it, so all indexes resolve against one element list.
     */
    private static final SerialDescriptor descriptor;

    static {
        // 29 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("io.tradingapi.models.PerpMarket", INSTANCE, 29);
        // The order of addElement calls fixes each index: market_index becomes 0, symbol 1, and so
        // on up to next_funding_at at 28. The false argument marks an element as not optional.
        b.addElement("market_index", false);
        b.addElement("symbol", false);
        b.addElement("base_asset", false);
        b.addElement("quote_asset", false);
        b.addElement("status", false);
        b.addElement("price_decimals", false);
        b.addElement("size_decimals", false);
        b.addElement("tick_size", false);
        b.addElement("step_size", false);
        b.addElement("min_size_base", false);
        b.addElement("max_size_base", false);
        b.addElement("min_size_quote", false);
        b.addElement("max_size_quote", false);
        b.addElement("max_leverage", false);
        b.addElement("maker_fee_pct", false);
        b.addElement("taker_fee_pct", false);
        b.addElement("initial_margin_fraction", false);
        b.addElement("maintenance_margin_fraction", false);
        b.addElement("closeout_margin_fraction", false);
        b.addElement("open_interest_usd", false);
        b.addElement("volume_24h_usd", false);
        b.addElement("last_price", false);
        b.addElement("index_price", false);
        b.addElement("mark_price", false);
        b.addElement("price_change_24h", false);
        b.addElement("high_24h", false);
        b.addElement("low_24h", false);
        // Only elements 27 and 28 are optional; all the others are required in the input.
        b.addElement("funding_rate_hourly", true);
        b.addElement("next_funding_at", true);
        // The descriptor is published only after all 29 elements have been added.
        descriptor = b;
    }

    /**
     * Ordered by element index: Int at 0, 5, 6, 13, 16, 17 and 18, String elsewhere, 27 a nullable
     * String, 28 a nullable type taken from PerpMarket's lazy table.
     */
    public final KSerializer[] childSerializers() {
        // Only slot 28 of this lazy table is used here; getValue builds that serializer on first
        // access and returns the same one afterwards.
        Lazy[] combine = PerpMarket.childSerializers;
        StringSerializer aVar = StringSerializer.INSTANCE;
        // Positions must match the descriptor: position 13 is IntSerializer for max_leverage and
        // 14 is a StringSerializer for maker_fee_pct. Shifting a single entry would pair every
        // later field with the wrong type.
        return new KSerializer[]{IntSerializer.INSTANCE, aVar, aVar, aVar, aVar, IntSerializer.INSTANCE, IntSerializer.INSTANCE, aVar, aVar, aVar, aVar, aVar, aVar, IntSerializer.INSTANCE, aVar, aVar, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, aVar, aVar, aVar, aVar, aVar, aVar, aVar, aVar, BuiltinSerializersKt.getNullable(aVar), BuiltinSerializersKt.getNullable((KSerializer) combine[28].getValue())};
    }

    /**
     * Reads elements in whatever order the decoder reports them, recording each index seen as a
     * bit in i10, which is passed to PerpMarket's constructor.
     */
    public final Object deserialize(Decoder decoder) {
        // Cached in a local and passed to every decode call below.
        SerialDescriptor kSerializer = descriptor;
        CompositeDecoder c = decoder.beginStructure(kSerializer);
        // Only the table reference is taken here; element 28's serializer is fetched from it only
        // when index 28 actually appears in the input.
        Lazy[] kSerializerArr = PerpMarket.childSerializers;
        // Each value local starts as null or 0. An element missing from the input reaches the
        // constructor as that default, with its mask bit clear.
        OffsetDateTime offsetDateTime = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        String str19 = null;
        String str20 = null;
        String str21 = null;
        // i stays 0 and doubles as the literal 0 below, both as element index 0 and as the loop
        // exit value.
        int i = 0;
        // The Int locals chain from i, so they all start at 0. i5 receives element 0, i6 and i7
        // elements 5 and 6, i8 element 13, and i2, i3 and i4 elements 16 to 18.
        int i2 = i;
        int i3 = i2;
        int i4 = i3;
        int i5 = i4;
        int i6 = i5;
        int i7 = i6;
        int i8 = i7;
        // Loop flag: it is 1 while decoding and is cleared by the end marker.
        int i9 = 1;
        // Presence mask, starting with no bits set. Example: if the input has every required key
        // but neither optional one, bits 27 and 28 stay clear and the mask ends as 0x07FFFFFF,
        // while str21 and offsetDateTime stay null.
        int i10 = 0;
        // The loop ends only after decodeElementIndex has returned -1, the library's signal that
        // no elements remain.
        while (i9 != 0) {
            // Indexes may arrive in any order and a key may repeat. A repeat overwrites the
            // earlier local and sets the same bit again, which leaves the mask unchanged.
            int j = c.decodeElementIndex(kSerializer);
            switch (j) {
                case -1:
                    // Clearing the flag makes the while test fail, so control moves on to
                    // endStructure.
                    i9 = i;
                    continue;
                case 0:
                    i5 = c.decodeIntElement(kSerializer, i);
                    // Bit n marks element n as read. E.g. index 5 sets 32 (1 << 5) and index 28
                    // sets 268435456 (1 << 28); all 29 read gives 0x1FFFFFFF.
                    i10 |= 1;
                    continue;
                case 1:
                    // The index passed to each decode call equals its case label, so every read
                    // uses the matching descriptor entry.
                    str2 = c.decodeStringElement(kSerializer, 1);
                    i10 |= 2;
                    continue;
                case 2:
                    str3 = c.decodeStringElement(kSerializer, 2);
                    i10 |= 4;
                    continue;
                case 3:
                    str4 = c.decodeStringElement(kSerializer, 3);
                    i10 |= 8;
                    continue;
                case 4:
                    str5 = c.decodeStringElement(kSerializer, 4);
                    i10 |= 16;
                    continue;
                case 5:
                    i6 = c.decodeIntElement(kSerializer, 5);
                    i10 |= 32;
                    continue;
                case 6:
                    i7 = c.decodeIntElement(kSerializer, 6);
                    i10 |= 64;
                    continue;
                case 7:
                    str6 = c.decodeStringElement(kSerializer, 7);
                    i10 |= 128;
                    continue;
                case 8:
                    str7 = c.decodeStringElement(kSerializer, 8);
                    i10 |= 256;
                    continue;
                case 9:
                    str8 = c.decodeStringElement(kSerializer, 9);
                    i10 |= 512;
                    continue;
                case 10:
                    str9 = c.decodeStringElement(kSerializer, 10);
                    i10 |= 1024;
                    continue;
                case 11:
                    str10 = c.decodeStringElement(kSerializer, 11);
                    i10 |= 2048;
                    continue;
                case 12:
                    str11 = c.decodeStringElement(kSerializer, 12);
                    i10 |= 4096;
                    continue;
                case 13:
                    i8 = c.decodeIntElement(kSerializer, 13);
                    i10 |= 8192;
                    continue;
                case 14:
                    str12 = c.decodeStringElement(kSerializer, 14);
                    i10 |= 16384;
                    continue;
                case 15:
                    str13 = c.decodeStringElement(kSerializer, 15);
                    i10 |= 32768;
                    continue;
                case 16:
                    // Elements 16 to 18 go into i2, i3 and i4, the locals declared first. The
                    // constructor call puts them back in element order.
                    i2 = c.decodeIntElement(kSerializer, 16);
                    i10 |= 65536;
                    continue;
                case 17:
                    i3 = c.decodeIntElement(kSerializer, 17);
                    i10 |= 131072;
                    continue;
                case 18:
                    i4 = c.decodeIntElement(kSerializer, 18);
                    i10 |= 262144;
                    continue;
                case 19:
                    str14 = c.decodeStringElement(kSerializer, 19);
                    i10 |= 524288;
                    continue;
                case 20:
                    str15 = c.decodeStringElement(kSerializer, 20);
                    i10 |= 1048576;
                    continue;
                case 21:
                    str16 = c.decodeStringElement(kSerializer, 21);
                    i10 |= 2097152;
                    continue;
                case 22:
                    str17 = c.decodeStringElement(kSerializer, 22);
                    i10 |= 4194304;
                    continue;
                case 23:
                    str18 = c.decodeStringElement(kSerializer, 23);
                    i10 |= 8388608;
                    continue;
                case 24:
                    str19 = c.decodeStringElement(kSerializer, 24);
                    i10 |= 16777216;
                    continue;
                case 25:
                    str = c.decodeStringElement(kSerializer, 25);
                    i10 |= 33554432;
                    continue;
                case 26:
                    str20 = c.decodeStringElement(kSerializer, 26);
                    i10 |= 67108864;
                    continue;
                case 27:
                    // The current value is passed as the previous value, so a repeated key starts
                    // from what was already read.
                    str21 = (String) c.decodeNullableSerializableElement(kSerializer, 27, StringSerializer.INSTANCE, str21);
                    i10 |= 134217728;
                    continue;
                case 28:
                    // Uses the same lazily built table serializer as serialize. The cast expects
                    // that serializer to yield an OffsetDateTime, and a null value passes through
                    // as null.
                    offsetDateTime = (OffsetDateTime) c.decodeNullableSerializableElement(kSerializer, 28, (DeserializationStrategy) kSerializerArr[28].getValue(), offsetDateTime);
                    i10 |= 268435456;
                    continue;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(j);
            }
        }
        // Called only after the end marker.
        c.endStructure(kSerializer);
        // After the mask, arguments follow element order 0..28 even though the variable names do
        // not; str is element 25.
        return new PerpMarket(i10, i5, str2, str3, str4, str5, i6, i7, str6, str7, str8, str9, str10, str11, i8, str12, str13, i2, i3, i4, str14, str15, str16, str17, str18, str19, str, str20, str21, offsetDateTime);
    }

    /**
     * Returns the single descriptor from the static block, which is the same object this class
     * passes to every encoder and decoder call.
     */
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes required elements in index order. The two nullable ones are written only when
     * non-null or when the encoder asks for defaults.
     */
    public final void serialize(Encoder encoder, Object obj) {
        // Cached in a local and passed to every encoder call, the same way deserialize does it.
        SerialDescriptor kSerializer = descriptor;
        // The cast runs before beginStructure, so an obj that is not a PerpMarket throws
        // ClassCastException before anything is written.
        PerpMarket perpMarket = (PerpMarket) obj;
        Encoder encoder2 = encoder;
        // i is 0 and is used only as the index argument of the first write.
        int i = 0;
        CompositeEncoder c = encoder2.beginStructure(kSerializer);
        // Read here so that element 28 is written with the same serializer deserialize uses to
        // read it.
        Lazy[] kSerializerArr = PerpMarket.childSerializers;
        // Element 0 and the two nullable elements are read into locals up front; every other field
        // is read inline by its write call.
        int i2 = perpMarket.marketIndex;
        OffsetDateTime offsetDateTime = perpMarket.nextFundingAt;
        String str = perpMarket.fundingRateHourly;
        // encodeIntElement takes the index first and the descriptor last, the reverse of
        // encodeStringElement.
        c.encodeIntElement(i, i2, kSerializer);
        // Elements 1 to 26 are written in ascending index order. Each write method must match the
        // type at that position in childSerializers, so a String field here must stay a String
        // there.
        c.encodeStringElement(kSerializer, 1, perpMarket.symbol);
        c.encodeStringElement(kSerializer, 2, perpMarket.baseAsset);
        c.encodeStringElement(kSerializer, 3, perpMarket.quoteAsset);
        c.encodeStringElement(kSerializer, 4, perpMarket.status);
        // price_decimals and size_decimals are the Int elements at 5 and 6, matching IntSerializer
        // at those positions in childSerializers.
        c.encodeIntElement(kSerializer, 5, perpMarket.priceDecimals);
        c.encodeIntElement(kSerializer, 6, perpMarket.sizeDecimals);
        c.encodeStringElement(kSerializer, 7, perpMarket.tickSize);
        c.encodeStringElement(kSerializer, 8, perpMarket.stepSize);
        c.encodeStringElement(kSerializer, 9, perpMarket.minSizeBase);
        c.encodeStringElement(kSerializer, 10, perpMarket.maxSizeBase);
        c.encodeStringElement(kSerializer, 11, perpMarket.minSizeQuote);
        c.encodeStringElement(kSerializer, 12, perpMarket.maxSizeQuote);
        c.encodeIntElement(kSerializer, 13, perpMarket.maxLeverage);
        c.encodeStringElement(kSerializer, 14, perpMarket.makerFeePct);
        c.encodeStringElement(kSerializer, 15, perpMarket.takerFeePct);
        c.encodeIntElement(kSerializer, 16, perpMarket.initialMarginFraction);
        c.encodeIntElement(kSerializer, 17, perpMarket.maintenanceMarginFraction);
        c.encodeIntElement(kSerializer, 18, perpMarket.closeoutMarginFraction);
        c.encodeStringElement(kSerializer, 19, perpMarket.openInterestUsd);
        c.encodeStringElement(kSerializer, 20, perpMarket.volume24hUsd);
        c.encodeStringElement(kSerializer, 21, perpMarket.lastPrice);
        c.encodeStringElement(kSerializer, 22, perpMarket.indexPrice);
        c.encodeStringElement(kSerializer, 23, perpMarket.markPrice);
        c.encodeStringElement(kSerializer, 24, perpMarket.priceChange24h);
        c.encodeStringElement(kSerializer, 25, perpMarket.high24h);
        // The field is lowPrice24h but the descriptor names element 26 low_24h, and the descriptor
        // name is what the encoder uses as the key.
        c.encodeStringElement(kSerializer, 26, perpMarket.lowPrice24h);
        // A skipped null leaves bit 27 unset when the output is read back.
        if (c.shouldEncodeElementDefault(kSerializer, 27) || str != null) {
            // Example: with fundingRateHourly null and an encoder that does not ask for defaults,
            // the test is false || false, so element 27 is left out. If the encoder does ask, the
            // null is written explicitly.
            c.encodeNullableSerializableElement(kSerializer, 27, StringSerializer.INSTANCE, str);
        }
        // Element 28 follows the same rule: it is written when non-null or when defaults are
        // requested, using the serializer from the lazy table.
        if (c.shouldEncodeElementDefault(kSerializer, 28) || offsetDateTime != null) {
            c.encodeNullableSerializableElement(kSerializer, 28, (KSerializer) kSerializerArr[28].getValue(), offsetDateTime);
        }
        // Closes the structure after element 28, the last index. Nothing may be written through c
        // after this call.
        c.endStructure(kSerializer);
    }
}
