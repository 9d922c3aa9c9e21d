/*
 * Exposes the shared default cell context as one static constant for reuse.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final CellContext defaultProvider = CellContext.DEFAULT;
}
