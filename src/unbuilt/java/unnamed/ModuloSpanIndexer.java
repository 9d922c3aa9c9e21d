/*
 * Assigns span index position % spanCount, so position 7 with 3 spans gives 1.
 */
package unnamed;

public final class ModuloSpanIndexer extends lt7 {
    @Override
    public final int getSpanIndex(int position, int spanCount) {
        return position % spanCount;
    }
}
