/*
 * Immutable value holding a formatted string and two int resource ids, with equality, hashing and
 * text form all built from those three fields.
 */
package unnamed;

public final class OverviewItem {
    public final String valueFormatted;

    public final int titleRes;

    public final int tooltipTextRes;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OverviewItem) {
                OverviewItem overviewItem = (OverviewItem) obj;
                return this.titleRes == overviewItem.titleRes && this.tooltipTextRes == overviewItem.tooltipTextRes && this.valueFormatted.equals(overviewItem.valueFormatted);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, with the title hash multiplied by 31 before it is
        // combined.
        return this.valueFormatted.hashCode() + Helpers.combineHash(this.tooltipTextRes, Integer.hashCode(this.titleRes) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendTwoStrings(StringConcat.buildWithTwoInts(this.titleRes, this.tooltipTextRes, "OverviewItem(titleRes=", ", tooltipTextRes=", ", valueFormatted="), this.valueFormatted, ")");
    }

    /**
     * The parameters come in the order title, value, tooltip, which differs from the field order,
     * so callers must pass the string second.
     */
    public OverviewItem(int titleRes, String valueFormatted, int tooltipTextRes) {
        this.titleRes = titleRes;
        this.tooltipTextRes = tooltipTextRes;
        this.valueFormatted = valueFormatted;
    }
}
