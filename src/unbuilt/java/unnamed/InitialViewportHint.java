/*
 * Initial viewport hint whose only addition is a readable multi-line toString of its two item
 * counts and two page offsets.
 */
package unnamed;

public final class InitialViewportHint extends ViewportHint {
    public InitialViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }

    @Override
    public final String toString() {
        // Each field goes on its own line after spaces and a '|' margin, and the assembled text
        // passes through MarginTrimmer.trimMargin before it is returned.
        StringBuilder sb = new StringBuilder("ViewportHint.Initial(\n            |    presentedItemsBefore=");
        sb.append(this.presentedItemsBefore);
        sb.append(",\n            |    presentedItemsAfter=");
        sb.append(this.presentedItemsAfter);
        sb.append(",\n            |    originalPageOffsetFirst=");
        sb.append(this.originalPageOffsetFirst);
        sb.append(",\n            |    originalPageOffsetLast=");
        sb.append(this.originalPageOffsetLast);
        sb.append(",\n            |)");
        return MarginTrimmer.trimMargin(sb.toString());
    }
}
