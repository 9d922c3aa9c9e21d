/*
 * Failure value carrying a Throwable, shown as "FAILURE (" plus the cause's message plus ")".
 */
package unnamed;

public final class Failure3 extends ColorUtil {
    public final Throwable cause;

    public Failure3(Throwable th) {
        this.cause = th;
    }

    @Override // java.lang.Object
    public final String toString() {
        // A cause with no message prints as "FAILURE (null)".
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
