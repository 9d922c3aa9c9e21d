/*
 * Trade sides buy, sell and unknown, each carrying its lowercase string.
 */
package unnamed;

public enum TradeDirection {
    buy("buy"),
    sell("sell"),
    unknown("unknown");

    public final String value;

    TradeDirection(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Returns the stored string, which equals the constant's name.
        return this.value;
    }
}
