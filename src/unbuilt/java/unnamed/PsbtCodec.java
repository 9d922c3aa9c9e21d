/*
 * Static helpers grouped together: little-endian integer reads and writes over byte arrays, a JSON
 * nesting-limit error, building a perps portfolio screen state, completing a Task from a Status,
 * and checking a PSBT's unsigned transaction. The byte helpers take explicit offsets and check no
 * bounds themselves, so offsets past the array end throw ArrayIndexOutOfBoundsException. parsePsbt
 * works in a fixed order: prefix, key map, optional version, then the unsigned transaction, and
 * stops at the first rule broken.
 */
package unnamed;
import kotlin.collections.EmptyList;

import com.google.android.gms.common.api.Status;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class PsbtCodec {
    public static final byte[] MAGIC = {112, 115, 98, 116, -1};

    /**
     * Combines the bytes at pos..pos+2, least significant first, each masked to 0..255, so the
     * result is in 0..16777215; bytes 1, 2, 3 give 1 + 2*256 + 3*65536 = 197121.
     */
    public static int readUint24LE(byte[] src, int pos) {
        return (src[pos + 2] & 255) << 16 | ((src[pos + 1] & 255) << 8) | (src[pos] & 255);
    }

    public static int readInt32LE(byte[] src, int pos) {
        // The top byte is left unmasked because shifting by 24 discards its sign-extended bits;
        // bytes 1, 0, 0, -128 give -2147483647, so a set high bit comes back negative.
        return (src[pos + 3] << 24) | ((src[pos + 2] & 255) << 16) | ((src[pos + 1] & 255) << 8) | (src[pos] & 255);
    }

    /**
     * Decodes length consecutive 4-byte values from offset 0 of source into
     * destination[0..length-1]; source needs at least length*4 bytes, and zero length copies
     * nothing.
     */
    public static void readIntArray(int length, byte[] source, int[] destination) {
        for (int i = 0; i < length; i++) {
            destination[i] = readInt32LE(source, i * Integer.BYTES);
        }
    }

    /**
     * Encodes dest[0..length-1] into bytes at offsets 0, 4, 8 and so on, the inverse of
     * readIntArray; bytes needs length*4 room.
     */
    public static void writeIntArray(int length, byte[] bytes, int[] dest) {
        for (int i = 0; i < length; i++) {
            writeInt32LE(bytes, dest[i], i * Integer.BYTES);
        }
    }

    /**
     * Each cast keeps only the low 8 bits of its shift, so 258 is stored as 2, 1, 0, 0.
     */
    public static void writeInt32LE(byte[] bytes, int value, int offset) {
        byte byte0 = (byte) value;
        byte byte1 = (byte) (value >>> 8);
        byte byte2 = (byte) (value >>> 16);
        byte byte3 = (byte) (value >>> 24);
        bytes[offset] = byte0;
        bytes[offset + 1] = byte1;
        bytes[offset + 2] = byte2;
        bytes[offset + 3] = byte3;
    }

    // Writes the low 56 bits of the value, little-endian.
    public static void writeInt48LE(long value, int offset, byte[] bytes) {
        // The low 32 bits go through writeInt32LE; the next three bytes come from the upper half,
        // and bits 56 to 63 are dropped.
        writeInt32LE(bytes, (int) value, offset);
        int high = (int) (value >>> 32);
        bytes[offset + 4] = (byte) high;
        bytes[offset + 5] = (byte) (high >>> 8);
        bytes[offset + 6] = (byte) (high >>> 16);
    }

    /**
     * Always throws JsonDecodeException built from the limit i, so it never returns normally.
     */
    public static final void throwNestingLimit(int i) {
        String message = StringConcat.join(i, "Current nesting limit is ", ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.");
        throw new JsonDecodeException(JsonExceptionsKt.unexpectedTokenMessage(-1, "Json input is too nested and may be impossible to parse without stack overflow.", null, message, null), null);
    }

    /**
     * Builds the portfolio screen state from balance, positions and orders; when hidden is true,
     * the balance, position totals and order values become the spaced-asterisk mask, while order
     * sizes and trigger prices stay visible.
     */
    public static final PortfolioState buildSummary(PerpsPortfolio portfolioData, boolean hidden) {
        PerpsBalance usdBalance = portfolioData.balance;
        List positions = portfolioData.positions;
        BigDecimal balanceAmount;
        // A missing balance or amount counts as zero for the hasBalance and isEmpty flags.
        if (usdBalance == null || (balanceAmount = usdBalance.amount) == null) {
            balanceAmount = BigDecimal.ZERO;
        }
        String str;
        if (hidden) {
            str = "*\u2009*\u2009*";
        } else {
            BigDecimal shownAmount;
            // The shown amount prefers displayAmount, then amount, then zero.
            if (usdBalance != null) {
                shownAmount = usdBalance.displayAmount;
                if (shownAmount == null) {
                    shownAmount = usdBalance.amount;
                }
                if (shownAmount == null) {
                    shownAmount = BigDecimal.ZERO;
                }
            } else {
                shownAmount = BigDecimal.ZERO;
            }
            str = NumberFormatter.formatCurrency("USD", shownAmount);
        }
        boolean hasBalance = balanceAmount.signum() > 0;
        // signum is used rather than equals, so a balance of 0.00 still counts as empty when there
        // are no positions.
        boolean isEmpty = positions.isEmpty() && balanceAmount.signum() == 0;
        ArrayList positionItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator it = positions.iterator();
        while (it.hasNext()) {
            positionItems.add(OfferUiUtils.buildAmountDisplay((PerpsPosition) it.next(), hidden));
        }
        PerpsPositionsTotalUi totals;
        if (hidden) {
            totals = new PerpsPositionsTotalUi("*\u2009*\u2009*", null, "*\u2009*\u2009*", null, null);
        } else {
            // Total PnL sums unrealizedPnl over all positions, with null counted as zero.
            BigDecimal totalPnl = BigDecimal.valueOf(0L);
            Iterator it2 = positions.iterator();
            while (it2.hasNext()) {
                BigDecimal unrealizedPnl = ((PerpsPosition) it2.next()).unrealizedPnl;
                if (unrealizedPnl == null) {
                    unrealizedPnl = BigDecimal.ZERO;
                }
                totalPnl = totalPnl.add(unrealizedPnl);
            }
            // The percentage is only given when every position has a positive margin.
            BigDecimal pnlPercent;
            if (positions.isEmpty()) {
                pnlPercent = null;
            } else {
                boolean allMarginsPositive = true;
                Iterator it3 = positions.iterator();
                while (it3.hasNext()) {
                    BigDecimal margin = ((PerpsPosition) it3.next()).margin;
                    // A null margin counts as zero, so it also turns the percentage off.
                    if ((margin != null ? margin.signum() : 0) <= 0) {
                        allMarginsPositive = false;
                        break;
                    }
                }
                if (allMarginsPositive) {
                    BigDecimal pnlSum = BigDecimal.valueOf(0L);
                    Iterator it4 = positions.iterator();
                    while (it4.hasNext()) {
                        BigDecimal unrealizedPnl = ((PerpsPosition) it4.next()).unrealizedPnl;
                        if (unrealizedPnl == null) {
                            unrealizedPnl = BigDecimal.ZERO;
                        }
                        pnlSum = pnlSum.add(unrealizedPnl);
                    }
                    BigDecimal marginSum = BigDecimal.valueOf(0L);
                    Iterator it5 = positions.iterator();
                    while (it5.hasNext()) {
                        BigDecimal margin = ((PerpsPosition) it5.next()).margin;
                        if (margin == null) {
                            margin = BigDecimal.ZERO;
                        }
                        marginSum = marginSum.add(margin);
                    }
                    // marginSum is positive here because every margin is, so the division cannot
                    // hit zero; PnL 5 and -2 on margins 40 and 60 give 300/100 = 3.00, and PnL 1
                    // on margin 3 gives 33.33 after HALF_UP rounding to two places.
                    pnlPercent = pnlSum.multiply(new BigDecimal(100)).divide(marginSum, 2, RoundingMode.HALF_UP);
                } else {
                    pnlPercent = null;
                }
            }
            BigDecimal totalEquity = BigDecimal.valueOf(0L);
            Iterator it6 = positions.iterator();
            while (it6.hasNext()) {
                BigDecimal equity = ((PerpsPosition) it6.next()).equity;
                if (equity == null) {
                    equity = BigDecimal.ZERO;
                }
                totalEquity = totalEquity.add(equity);
            }
            String equityText = NumberFormatter.formatCurrency("USD", totalEquity);
            String pnlText = NumberFormatter.formatAmount(totalPnl);
            // With no percentage the text is an em dash.
            String percentText = pnlPercent != null ? NumberFormatter.formatPercent(pnlPercent) : "\u2014";
            totals = new PerpsPositionsTotalUi(equityText, totalPnl, pnlText, pnlPercent, percentText);
        }
        Iterable orders = portfolioData.orders;
        // Null orders are treated as an empty list, giving an empty orderItems.
        if (orders == null) {
            orders = EmptyList.INSTANCE;
        }
        ArrayList orderItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(orders, 10));
        for (PerpsOrder order : (Iterable<PerpsOrder>) orders) {
            BigDecimal size = order.size;
            BigDecimal value = order.value;
            // A null value shows an em dash even when hidden; otherwise hidden masks it.
            String valueText = value != null ? hidden ? "*\u2009*\u2009*" : NumberFormatter.formatCurrency("USD", value) : "\u2014";
            // Size passes its scale alongside its double value and is not masked when hidden.
            String sizeText = size != null ? NumberFormatter.formatNumber(size.doubleValue(), size.scale()) : "\u2014";
            PerpsLimitOrderLeg primaryLeg = order.primaryLeg;
            // Trigger prices are null when the matching leg is absent.
            String primaryTrigger = primaryLeg != null ? NumberFormatter.formatPrice(primaryLeg.triggerPrice) : null;
            PerpsLimitOrderLeg secondaryLeg = order.secondaryLeg;
            String secondaryTrigger = secondaryLeg != null ? NumberFormatter.formatPrice(secondaryLeg.triggerPrice) : null;
            orderItems.add(new PerpsOrderUi(order, valueText, sizeText, primaryTrigger, secondaryTrigger));
        }
        return new PortfolioState(str, hasBalance, isEmpty, positionItems, totals, orderItems);
    }

    /**
     * Fails the task with StatusWithDetailsResult when status.e is non-null and with
     * StatusException otherwise; a code of zero or below sets obj as the result.
     */
    public static void completeWithStatus(Status status, Object obj, TaskCompletionSource taskCompletionSource) {
        // A status code above zero is a failure.
        if (status.c > 0) {
            taskCompletionSource.setException(status.e != null ? new StatusWithDetailsResult(status) : new StatusException(status));
        } else {
            taskCompletionSource.task.setResult(obj);
        }
    }

    public static ConfigHolder parsePsbt(ByteCursor2 byteCursor) {
        try {
            // The input must start with exactly the MAGIC bytes; anything else is rejected before
            // the key map is read.
            byte[] bytes = byteCursor.readBytes(MAGIC.length);
            if (!Arrays.equals(bytes, MAGIC)) {
                ValidationErrors.fail("not a PSBT");
                return null;
            }
            LinkedHashMap entries = byteCursor.readMap();
            // get boxes 251 and 0 as Integer, so these lookups match only Integer keys.
            byte[] versionBytes = (byte[]) entries.get(251);
            long version = 0;
            // The version entry is optional and defaults to 0; when present it must be exactly 4
            // bytes, read little-endian, so a 5-byte value is rejected as trailing bytes.
            if (versionBytes != null) {
                ByteCursor2 versionCursor = new ByteCursor2(versionBytes, (byte) 7, false);
                version = ByteCursor2.readLittleEndianLong(versionCursor.readBytes(4));
                if (versionCursor.position != versionBytes.length) {
                    ErrorLogger.error("trailing bytes after the version");
                    return null;
                }
            }
            // Versions 0 and 1 pass; 2 and above throw PsbtException with a message built from the
            // version.
            if (version >= 2) {
                throw new PsbtException(Helpers.appendLong(version, "PSBT v"));
            }
            Object obj = entries.get(0);
            if (obj == null) {
                ValidationErrors.fail("no unsigned transaction");
                return null;
            }
            // The unsigned transaction must parse fully, have no witness flag, and a non-empty
            // primary list.
            byte[] txBytes = (byte[]) obj;
            ByteCursor2 txCursor = new ByteCursor2(txBytes, (byte) 7, false);
            ConfigHolder witnessTransaction = txCursor.readWitnessTransaction();
            if (txCursor.position != txBytes.length) {
                ErrorLogger.error("trailing bytes after the unsigned transaction");
                return null;
            }
            if (witnessTransaction.flag) {
                ValidationErrors.fail("unsigned transaction carries witnesses");
                return null;
            }
            if (((ArrayList) witnessTransaction.primary).isEmpty()) {
                ValidationErrors.fail("unsigned transaction has no inputs");
                return null;
            }
            return witnessTransaction;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }
}
