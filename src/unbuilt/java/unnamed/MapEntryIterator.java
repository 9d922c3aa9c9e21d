package unnamed;

public final class MapEntryIterator extends d4l {
    public final fnf owner;

    public MapEntryIterator(fnf owner) {
        this.owner = owner;
    }

    /**
     * Keys and values are stored pairwise, so each step advances by two slots.
     */
    @Override
    public final Object next() {
        int i = this.e;
        this.e = i + 2;
        // For e at 4, this pairs c[4] with c[5] and moves e to 6.
        return new czb(this.owner, this.c[i], this.c[i + 1]);
    }
}
