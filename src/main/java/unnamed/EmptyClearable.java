/*
 * Clearable with no state whose clear method does nothing.
 */
package unnamed;

public final class EmptyClearable implements Clearable {
    @Override
    public final void clear() {
    }
}
