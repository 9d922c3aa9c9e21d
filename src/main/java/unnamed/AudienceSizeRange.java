/*
 * Fixed audience-size buckets running from none up to over 100k, each carrying the short display
 * label passed to its constructor.
 */
package unnamed;

public enum AudienceSizeRange {
    ZERO("0"),
    ZERO_TO_ONE("0-1"),
    ONE_TO_TEN("1-10"),
    TEN_TO_HUNDRED("10-100"),
    HUNDRED_TO_ONE_K("100-1k"),
    ONE_K_TO_TEN_K("1k-10k"),
    TEN_K_TO_HUNDRED_K("10k-100k"),
    HUNDRED_K_PLUS("100k+");

    public final String label;

    AudienceSizeRange(String label) {
        this.label = label;
    }
}
