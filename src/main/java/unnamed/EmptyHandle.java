/*
 * Action3 implementation whose run method does nothing when called.
 */
package unnamed;

public final class EmptyHandle implements Action3 {
    @Override
    public final void run() {}
}
