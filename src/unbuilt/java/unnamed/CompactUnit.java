package unnamed;

public final class CompactUnit {
    public static final CompactUnit EMPTY = new CompactUnit(0, "");
    public final Decimal decimal;
    public final String symbol;

    /**
     * The decimals count is turned into a Decimal once, at construction.
     */
    public CompactUnit(int decimals, String unit) {
        this.symbol = unit;
        this.decimal = Decimal.Companion.fromInt(decimals);
    }
}
