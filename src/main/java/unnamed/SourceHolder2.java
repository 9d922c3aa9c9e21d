/*
 * Wraps one SuspendingScope and rejects null at construction with NullPointerException.
 */
package unnamed;

public final class SourceHolder2 {
    public final SuspendingScope source;

    public SourceHolder2(SuspendingScope source) {
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
    }
}
