/*
 * Destination that holds one EntryPoint and compares by it.
 */
package unnamed;

public final class HomeEntry extends Destination {
    public final EntryPoint entryPoint;

    public HomeEntry(EntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public final EntryPoint getEntryPoint() {
        return this.entryPoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeEntry)) {
            return false;
        }
        // Reference comparison: equal only when both hold the same EntryPoint object or both hold
        // null.
        return this.entryPoint == ((HomeEntry) obj).entryPoint;
    }

    public final int hashCode() {
        EntryPoint point = this.entryPoint;
        // A null entry point hashes to 0, matching equals treating two nulls as equal.
        if (point == null) {
            return 0;
        }
        return point.hashCode();
    }

    public final String toString() {
        return "Home(entryPoint=" + this.entryPoint + ")";
    }
}
