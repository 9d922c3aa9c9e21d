/*
 * Eight amount ranges in a fixed order, each carrying a label string set by its constructor.
 */
package unnamed;

public enum AmountBucket {
    _0(""),
    _01(""),
    _110(""),
    _10100(""),
    _1001k(""),
    _1k10k(""),
    _10k100k(""),
    _100k("");

    public final String label;

    AmountBucket(String label) {
        this.label = label;
    }
}
