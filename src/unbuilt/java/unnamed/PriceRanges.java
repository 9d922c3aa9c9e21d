/*
 * Collects static helpers: auto-close price limits for a planned trade, bit interleaving for 8-,
 * 16-, 32- and 64-bit values plus the 64-bit inverse, readers that decode addresses, amounts and
 * type codes from a SliceReader, and small formatting and modifier helpers. The price path scales
 * the mark price to integer units at the position's decimal scale. It passes that price to
 * OrderStore.calculateTriggers, then scales the returned take-profit and stop-loss bounds back to
 * decimals.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;
import androidx.compose.ui.Modifier;

public abstract class PriceRanges {
    /**
     * Returns null when the order's position is not a WalletPositionClose, or when trigger
     * calculation reports an error. Otherwise it returns the limits, either of which may be null.
     */
    public static final PerpsEntryAutoCloseLimits toPriceRange(PerpsPlannedTrade plannedTrade) {
        WalletPositionClose openPosition;
        Pair pair;
        TradePosition integratorPosition = plannedTrade.order.position;
        if (integratorPosition instanceof WalletPositionClose) {
            openPosition = (WalletPositionClose) integratorPosition;
        } else {
            openPosition = null;
        }
        if (openPosition == null) {
            return null;
        }
        NumericKind side = openPosition.side;
        AccountState2 accountState = plannedTrade.accountState;
        BigDecimal currentMarkPrice = plannedTrade.currentMarkPrice;
        int scale = openPosition.scale.decimals;
        boolean isLong = side == NumericKind.Long;
        // For example, 12.345 at scale 2 becomes 1234.5 and rounds half-up to 1235. A value too
        // large for a long throws ArithmeticException outside the try block.
        long markPriceRaw = currentMarkPrice.movePointRight(scale).setScale(0, RoundingMode.HALF_UP).longValueExact();
        // For limit positions a long uses the lower of mark and limit, and a short the higher. For
        // example, a long with mark 1235 and limit 1200 uses 1200.
        if (openPosition.kind == ScaleMode.Limit) {
            long priceBoundOrLimit = openPosition.priceBoundOrLimit;
            if (isLong) {
                markPriceRaw = Math.min(markPriceRaw, priceBoundOrLimit);
            } else {
                markPriceRaw = Math.max(markPriceRaw, priceBoundOrLimit);
            }
        }
        try {
            OptionalPair result = OrderStore.calculateTriggers(side, accountState, markPriceRaw, openPosition.estimatedEntryPrice, openPosition.liquidationPrice);
            // A non-null second element signals failure. It is thrown so the catch below logs it
            // and returns null.
            if (result.second != null) {
                throw (ErrorException) result.second;
            }
            FeeAmounts feeAmounts = (FeeAmounts) result.first;
            BatchTimes stopLossTrigger = feeAmounts.stopLoss;
            BatchTimes takeProfitTrigger = feeAmounts.takeProfit;
            // A long takes its minimum from the take-profit low and its maximum from the stop-loss
            // high. A short takes the opposite ends. A missing trigger leaves that side null.
            if (isLong) {
                Long profitRaw = takeProfitTrigger != null ? Long.valueOf(takeProfitTrigger.low) : null;
                pair = TuplesKt.to(profitRaw, stopLossTrigger != null ? Long.valueOf(stopLossTrigger.high) : null);
            } else {
                Long profitRaw = takeProfitTrigger != null ? Long.valueOf(takeProfitTrigger.high) : null;
                pair = TuplesKt.to(profitRaw, stopLossTrigger != null ? Long.valueOf(stopLossTrigger.low) : null);
            }
            Long minRaw = (Long) pair.getFirst();
            Long maxRaw = (Long) pair.getSecond();
            // Undoes the earlier scaling: 1235 with scale 2 becomes 12.35.
            BigDecimal minDisplay = minRaw != null ? BigDecimal.valueOf(minRaw.longValue(), scale) : null;
            BigDecimal maxDisplay = maxRaw != null ? BigDecimal.valueOf(maxRaw.longValue(), scale) : null;
            return new PerpsEntryAutoCloseLimits(minDisplay, maxDisplay);
        } catch (ErrorException exception) {
            AppLogger.INSTANCE.logError(exception);
            return null;
        }
    }

    /**
     * Moves bit k of the low 16 bits to bit 2k and leaves zeros between them. For example, 7
     * (binary 111) becomes 21 (binary 10101).
     */
    public static int spreadBits16(int i) {
        int masked = i & 65535;
        int spread8 = ((masked << 8) | masked) & 16711935;
        int spread4 = ((spread8 << 4) | spread8) & 252645135;
        int spread2 = ((spread4 << 2) | spread4) & 858993459;
        return ((spread2 << 1) | spread2) & 1431655765;
    }

    /**
     * Spreads the low 16 bits of i across the low 32 bits of the result and the high 16 bits
     * across the upper 32. For example, 0x00010001 gives 0x0000000100000001, which matches
     * spreadBits16 of each half.
     */
    public static long compactBits32(int i) {
        int swap8 = ((i >>> 8) ^ i) & 65280;
        int step8 = i ^ (swap8 ^ (swap8 << 8));
        int swap4 = ((step8 >>> 4) ^ step8) & 0xf000f0;
        int step4 = step8 ^ (swap4 ^ (swap4 << 4));
        int swap2 = ((step4 >>> 2) ^ step4) & 0xc0c0c0c;
        int step2 = step4 ^ (swap2 ^ (swap2 << 2));
        int swap1 = ((step2 >>> 1) ^ step2) & 572662306;
        int step1 = step2 ^ (swap1 ^ (swap1 << 1));
        return (((step1 >>> 1) & 0x55555555L) << 32) | (0x55555555L & step1);
    }

    /**
     * The 64-bit form of the same spreading. out[i] receives the low 32 bits of value spread to
     * even positions, and out[i + 1] the high 32 bits. out must have room for index i + 1.
     */
    public static void spreadBitsInto(int i, long value, long[] out) {
        long swap16 = ((value >>> 16) ^ value) & 4294901760L;
        long step16 = value ^ (swap16 ^ (swap16 << 16));
        long swap8 = ((step16 >>> 8) ^ step16) & 0xff000000ff00L;
        long step8 = step16 ^ (swap8 ^ (swap8 << 8));
        long swap4 = ((step8 >>> 4) ^ step8) & 0xf000f000f000f0L;
        long step4 = step8 ^ (swap4 ^ (swap4 << 4));
        long swap2 = ((step4 >>> 2) ^ step4) & 0xc0c0c0c0c0c0c0cL;
        long step2 = step4 ^ (swap2 ^ (swap2 << 2));
        long swap1 = ((step2 >>> 1) ^ step2) & 2459565876494606882L;
        long step1 = step2 ^ (swap1 ^ (swap1 << 1));
        out[i] = step1 & 6148914691236517205L;
        out[i + 1] = (step1 >>> 1) & 6148914691236517205L;
    }

    /**
     * The 8-bit form of spreadBits16, with a result that fits in 16 bits. For example, 255 becomes
     * 21845.
     */
    public static int spreadBits8(int i) {
        int masked = i & 255;
        int spread4 = ((masked << 4) | masked) & 3855;
        int spread2 = ((spread4 << 2) | spread4) & 13107;
        return ((spread2 << 1) | spread2) & 21845;
    }

    public static final DestinationAddress readDestinationAddress(SliceReader reader) {
        return (DestinationAddress) DestinationAddress.CODEC.readFrom(reader);
    }

    /**
     * Decodes the amount with the amount codec and wraps it; the other two locals take no part.
     */
    public static final NanocoinAmount readAmount(SliceReader reader) {
        TaggedAdapter taggedAdapter = NanocoinAmount.SERIALIZER;
        CoinsType coinsType = (CoinsType) taggedAdapter.delegate;
        return new NanocoinAmount((TransferAmount) CoinsType.amountCodec.decode(reader));
    }

    /**
     * A tag of 2 decodes the full address, and the result is dropped, so the call only advances
     * the reader. Tags other than 0 or 2 throw a RuntimeException naming the tag.
     */
    public static final void writeAddress(SliceReader reader) {
        // The tag is only peeked here; a standard address re-reads it, an empty one skips it.
        UIntValue type = reader.preloadUInt(2);
        if (type.equals(UIntValues.valueOf(2))) {
            readDestinationAddress(reader);
        } else {
            if (!type.equals(UIntValues.valueOf(0))) {
                throw new RuntimeException("Invalid address type: " + type);
            }
            reader.bitsPosition += 2;
        }
    }

    /**
     * The loaded int is widened as unsigned, so -1 matches a code of 4294967295. The first entry
     * with a matching code wins, and no match yields UNKNOWN.
     */
    public static final TypeCode readEnumFromLong(SliceReader reader) {
        long value = reader.loadInt() & 4294967295L;
        Iterator iterator = HashUtils.iteratorOf(TypeCode.ENTRIES, TypeCode.ENTRIES);
        Object entry;
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
        } while (((TypeCode) entry).code != value);
        TypeCode type = (TypeCode) entry;
        return type == null ? TypeCode.UNKNOWN : type;
    }

    public static final Modifier withPadding(Modifier modifier, float f, float f2) {
        return modifier.d(new ajc(f, f2, new MultiActionLambda((byte) 15)));
    }

    /**
     * Bit 0 of i replaces f with 0 and bit 1 replaces f2. For example, i = 3 pads with 0 on both.
     */
    public static Modifier withPadding$default(Modifier modifier, float f, float f2, int i) {
        return withPadding(modifier, (i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public static final long clampTimeout(Long l) {
        // A null timeout returns 60000 without consulting ltg.
        if (l == null) {
            return 60000L;
        }
        return ltg.e(l - 5000L, 5000L, 60000L);
    }

    /**
     * The amount is converted with the asset's own converter before formatting, so the text
     * reflects that conversion.
     */
    public static final FormattedText formatAddress(AccountProvider accountProvider) {
        NumericValueWithDefaults numericValue = accountProvider.getAsset().getConverter().convert(accountProvider.getAmount());
        FormatOptions defaultOptions = NumberFormatting.defaultOptions;
        String formatted = NumberFormatting.formatAuto(numericValue, accountProvider.getAsset(), 28);
        return new FormattedText(formatted);
    }

    /**
     * Inverse of the spreading done in spreadBitsInto: bit 2k moves to bit k and bit 2k + 1 moves
     * to bit 32 + k. For example, 2 becomes 1L << 32.
     */
    public static long compactLongBits(long j) {
        long swap1 = ((j >>> 1) ^ j) & 2459565876494606882L;
        long step1 = j ^ (swap1 ^ (swap1 << 1));
        long swap2 = ((step1 >>> 2) ^ step1) & 868082074056920076L;
        long step2 = step1 ^ (swap2 ^ (swap2 << 2));
        long swap4 = ((step2 >>> 4) ^ step2) & 0xf000f000f000f0L;
        long step4 = step2 ^ (swap4 ^ (swap4 << 4));
        long swap8 = ((step4 >>> 8) ^ step4) & 0xff000000ff00L;
        long step8 = step4 ^ (swap8 ^ (swap8 << 8));
        long swap16 = ((step8 >>> 16) ^ step8) & 4294901760L;
        return step8 ^ (swap16 ^ (swap16 << 16));
    }
}
