/*
 * Value type wrapping a SortOrder. equals compares the two sort references with ==, while hashCode
 * uses the sort's own hash, so a null sort makes hashCode throw.
 */
package unnamed;

public final class SetSortValue implements StreamCollector {
    public final SortOrder sort;

    public SetSortValue(SortOrder sort) {
        this.sort = sort;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SetSortValue) {
                SetSortValue o = (SetSortValue) other;
                if (this.sort == o.sort) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.sort.hashCode();
    }

    public String toString() {
        return "SetSort(value=" + this.sort + ")";
    }
}
