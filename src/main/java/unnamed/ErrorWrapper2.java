/*
 * Keeps the exception given at construction in a final Throwable field.
 */
package unnamed;

public final class ErrorWrapper2 {
    public final Throwable cause;

    public ErrorWrapper2(Exception cause) {
        this.cause = cause;
    }
}
