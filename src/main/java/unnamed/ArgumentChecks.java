/*
 * Three static helpers that each throw IllegalArgumentException with the caller's message; none
 * returns normally, although each is declared void.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
