/*
 * Abstract throwable base that passes a message and cause through to Throwable.
 */
package unnamed;

public abstract class WrappedThrowable3 extends Throwable {
    public WrappedThrowable3(final String message, final Throwable cause) {
        super(message, cause);
    }
}
