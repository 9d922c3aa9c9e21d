/*
 * An immutable holder that pairs a UniformResource with an integer index and a label string.
 */
package unnamed;

public final class IndexedSource {
    public final int index;
    public final UniformResource source;
    public final String label;

    public IndexedSource(int index, UniformResource source, String label) {
        this.index = index;
        this.source = source;
        this.label = label;
    }
}
