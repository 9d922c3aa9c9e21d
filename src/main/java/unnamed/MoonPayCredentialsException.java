/*
 * Checked exception for a credentials field whose value is not hex. The first constructor builds
 * that message from the field name and keeps the wrapped exception as its cause.
 */
package unnamed;

public final class MoonPayCredentialsException extends Exception 
{

    public MoonPayCredentialsException(String paramName, WrappedStateException exception) {
        super("MoonPay credentials field " + paramName + " is not hex", exception);
    }

    public MoonPayCredentialsException(String message, Throwable cause) {
        super(message, cause);
    }

}
