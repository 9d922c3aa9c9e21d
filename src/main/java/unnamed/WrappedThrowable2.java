/*
 * Throwable that keeps its wrapped throwable as both the standard cause and a field.
 */
package unnamed;

public final class WrappedThrowable2 extends Throwable {
    public final Throwable cause;

    public WrappedThrowable2(Throwable th) {
        super(th);
        this.cause = th;
    }
}
