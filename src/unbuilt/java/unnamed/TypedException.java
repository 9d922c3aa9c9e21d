/*
 * Checked exception that carries a message and a Cancellable reason for callers to inspect.
 */
package unnamed;

public final class TypedException extends Exception {
    public final Cancellable reason;

    public TypedException(Cancellable cancellable, String str) {
        super(str);
        this.reason = cancellable;
    }
}
