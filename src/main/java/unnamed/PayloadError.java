package unnamed;

/**
 * A payload that does not hold what the caller parses it for; the message says why.
 */
public final class PayloadError extends ParseError {
    public PayloadError(String message) {
        super(message);
    }
}
