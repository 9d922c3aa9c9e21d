/*
 * Checked exception for input that cannot be parsed; the cause may be null.
 */
package unnamed;

public class ParseError extends Exception {
    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseError(String message) {
        this(message, null);
    }
}
