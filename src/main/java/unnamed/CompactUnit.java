/*
 * Pairs a unit symbol with its decimal count, which the constructor converts to a BigDecimal;
 * EMPTY uses zero decimals.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class CompactUnit {
    public static final CompactUnit EMPTY = new CompactUnit(0, "");
    public final BigDecimal decimal;
    public final String symbol;

    public CompactUnit(int decimals, String unit) {
        this.symbol = unit;
        this.decimal = BigDecimal.Companion.fromInt(decimals, null);
    }
}
