/*
 * Holder for a SurfaceUpdateBuilder and a Callback2. It has no equals of its own, so instances
 * compare by identity.
 */
package unnamed;

public final class ResultPair {
    public final SurfaceUpdateBuilder first;
    public final Callback2 second;

    public ResultPair(SurfaceUpdateBuilder first, Callback2 second) {
        this.first = first;
        this.second = second;
    }
}
