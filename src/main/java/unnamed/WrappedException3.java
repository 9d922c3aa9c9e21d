/*
 * Checked exception whose only content is a wrapped cause.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(final Throwable cause) {
        super(cause);
    }
}
