/*
 * Holds a navigation history made of back entries, an optional current entry, forward entries and
 * a current index. On first use the three parts are joined into one cached list. equals, hashCode
 * and toString all work on that merged list plus the index, so two histories split differently but
 * with the same entries in order and the same index compare equal.
 */
package unnamed;

import java.util.List;

public final class NavigationHistory {
    public final g4c current;
    public final int currentIndex;
    public eda mergedHistory;
    public final List backEntries;
    public final List forwardEntries;

    public NavigationHistory() {
        // The no-argument form has no current entry and index -1, and passes fx5.c as both lists.
        this(null, fx5.c, fx5.c, -1);
    }

    public NavigationHistory(g4c current, List backEntries, List forwardEntries, int currentIndex) {
        this.current = current;
        this.backEntries = backEntries;
        this.forwardEntries = forwardEntries;
        this.currentIndex = currentIndex;
    }

    /**
     * Lazily builds and caches back entries, the current entry and forward entries as one list.
     */
    public final List getMergedHistory() {
        eda merged = this.mergedHistory;
        // The list is built only once, so later changes to backEntries or forwardEntries are not
        // reflected in it.
        if (merged == null) {
            eda builder = kotlin.collections.CollectionsKt.createListBuilder();
            builder.addAll(this.backEntries);
            g4c currentEntry = this.current;
            // A null current entry is skipped, so the merged list then holds only back and forward
            // entries.
            if (currentEntry != null) {
                builder.add(currentEntry);
            }
            builder.addAll(this.forwardEntries);
            merged = kotlin.collections.CollectionsKt.build(builder);
            this.mergedHistory = merged;
        }
        merged.getClass();
        return merged;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            NavigationHistory navigationStatesHistory = (NavigationHistory) o;
            if (this.currentIndex != navigationStatesHistory.currentIndex || !getMergedHistory().equals(navigationStatesHistory.getMergedHistory())) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int indexHash = this.currentIndex * 31;
        return getMergedHistory().hashCode() + indexHash;
    }

    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + getMergedHistory() + ')';
    }

}
