package unnamed;

/**
 * Thrown when a quote is rejected.
 */
public final class QuoteRejectedException extends StateException {
    public QuoteRejectedException(lye reason) {
        // Concatenation means a null reason appears as "null" in the message.
        super("quote rejected: " + reason);
    }
}
