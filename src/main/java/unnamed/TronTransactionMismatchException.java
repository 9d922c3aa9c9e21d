/*
 * Unchecked exception whose message starts with a fixed prefix, then names the field and passes
 * the expected and actual strings to ComposeErrors.appendTail.
 */
package unnamed;

public final class TronTransactionMismatchException extends RuntimeException {
    public TronTransactionMismatchException(String field, String expected, String actual) {
        super(ComposeErrors.appendTail(new StringBuilder("Tron transaction mismatch: ").append(field).append(" expected="), expected, " actual=", actual));
    }
}
