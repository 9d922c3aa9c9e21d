/*
 * Immutable key made of four longs: equals compares the four fields in order through
 * Color2.valuesEqual, and hashCode folds the fields' Long.hashCode values together through
 * ComposeErrors.hashStep with a multiplier of 31.
 */
package unnamed;

public final class FourLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FourLongKey)) {
            return false;
        }
        FourLongKey fourLongKey = (FourLongKey) obj;
        int stable = Color2.$stable;
        return Color2.valuesEqual(this.first, fourLongKey.first) && Color2.valuesEqual(this.second, fourLongKey.second) && Color2.valuesEqual(this.third, fourLongKey.third) && Color2.valuesEqual(this.fourth, fourLongKey.fourth);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int stable = Color2.$stable;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // Starts from first's hash times 31, passes the sum through hashStep with second and then
        // third, and adds fourth's hash without scaling, so two keys holding the same four longs
        // get the same hash.
        return Long.hashCode(this.fourth) + ComposeErrors.hashStep(ComposeErrors.hashStep(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
