/*
 * ActionEvent carrying only an int index; instances are equal exactly when their indexes match,
 * and the hash is Integer.hashCode of the index, which is the index itself.
 */
package unnamed;

public final class IndexedAction2 extends ActionEvent {
    public final int index;

    public IndexedAction2(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexedAction2)) return false;
        IndexedAction2 other = (IndexedAction2) o;
        return index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        return ProtoSizes.wrap(index, "Action(index=", ")");
    }
}
