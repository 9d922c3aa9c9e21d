/*
 * Unchecked exception with no message; the int constructor ignores its argument.
 */
package unnamed;

public final class InternalException extends RuntimeException {
    public InternalException() {
    }

    public InternalException(int i) {
    }
}
