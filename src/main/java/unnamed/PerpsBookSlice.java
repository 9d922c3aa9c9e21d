/*
 * Value object holding a side, a list of levels, a truncation flag and a requested coverage quote,
 * with field-wise equals, hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;

public final class PerpsBookSlice {
    public final NumericKind side;
    public final ArrayList levels;
    public final boolean truncatedAtCoverage;
    public final long requestedCoverageQuote;

    public PerpsBookSlice(NumericKind side, ArrayList levels, boolean truncatedAtCoverage, long requestedCoverageQuote) {
        this.side = side;
        this.levels = levels;
        this.truncatedAtCoverage = truncatedAtCoverage;
        this.requestedCoverageQuote = requestedCoverageQuote;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerpsBookSlice)) {
            return false;
        }
        PerpsBookSlice perpsBookSlice = (PerpsBookSlice) obj;
        // side is compared by reference, levels element by element in list order through
        // ArrayList.equals, and the flag and quote by value.
        if (this.side != perpsBookSlice.side || !this.levels.equals(perpsBookSlice.levels) || this.truncatedAtCoverage != perpsBookSlice.truncatedAtCoverage || this.requestedCoverageQuote != perpsBookSlice.requestedCoverageQuote) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from side and feeds levels, the flag and the quote through the helpers
        // with multiplier 31, in the same field order that equals compares.
        int hashCode = this.side.hashCode() * 31;
        long quote = this.requestedCoverageQuote;
        ArrayList arrayList = this.levels;
        int hashBoolean = StringBuilderUtils.hashBoolean(Helpers.combineListHash(arrayList, hashCode, 31), 31, this.truncatedAtCoverage);
        return ComposeErrors.combineLong(hashBoolean, 31, quote);
    }

    @Override
    public final String toString() {
        return "PerpsBookSlice(side=" + this.side + ", levels=" + this.levels + ", truncatedAtCoverage=" + this.truncatedAtCoverage + ", requestedCoverageQuote=" + this.requestedCoverageQuote + ", requestedCoverageBaseAmount=null)";
    }
}
