/*
 * Immutable pair of a q13 source and an int count, set once in the constructor.
 */
package unnamed;

public final class SourceWithCount
{
    public final q13 source;
    public final int count;

    public SourceWithCount(final q13 source, final int count) {
        this.source = source;
        this.count = count;
    }
}
