/*
 * Adds amounts for one label. Once the running total passes the normalized limit, it keeps one
 * WarningItem in the owner's warnings list, appending it the first time and replacing it in place
 * after that.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class RecordBuilder {

    public final RecordStore owner;
    public final String label;
    public final BigInteger limit;
    /**
     * Null until the first warning; after that it holds the name used in that warning and the list
     * index where the warning was placed.
     */
    public Pair<String, Integer> lastEntry;
    public BigInteger total;
    public BigInteger windowSum;

    public RecordBuilder(RecordStore recordStore, String label, BigInteger limit) {
        this.owner = recordStore;
        this.label = label;
        this.limit = limit;
        this.total = BigInteger.Companion.getZERO();
        this.windowSum = BigInteger.Companion.getZERO();
    }

    public final void recordRange(LedgerSigningHelper ledgerSigningHelper, BigInteger amount, boolean z) {
        ArrayList list = (ArrayList) this.owner.warnings;
        String str = (String) ledgerSigningHelper.primary;
        this.total = (BigInteger) this.total.plus(amount);
        if (z) {
            this.windowSum = (BigInteger) this.windowSum.plus(amount);
        }
        BigInteger normalize = this.limit;
        // With no limit the method only adds to the totals and never warns.
        if (normalize != null) {
            // The comparison is strict, so a total equal to the normalized limit does not warn
            // yet.
            if (!(this.total.compareTo(SizedCaches.normalize(normalize)) > 0)) {
                return;
            }
            Pair pair = this.lastEntry;
            String str2 = pair != null ? (String) pair.getFirst() : null;
            String str3 = str2 == null ? str : str2;
            BigInteger amount4 = this.total;
            BigInteger amount42 = this.windowSum;
            String str4 = this.label;
            WarningItem warningItem = new WarningItem(str3, str4, this.limit, amount4, amount42);
            if (pair == null) {
                // The index is taken before add, so it points at the new item; with three warnings
                // already present it stores 3.
                this.lastEntry = TuplesKt.to(str, Integer.valueOf(list.size()));
                list.add(warningItem);
                return;
            }
            // Rewrites the same slot with the current totals, which requires that the list has not
            // shifted since the item was added.
            list.set(((Number) pair.getSecond()).intValue(), warningItem);
        }
    }
}
