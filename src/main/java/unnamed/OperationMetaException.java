/*
 * Parse errors about operation metadata, with each constructor building its message from a code, a
 * field with a reason, an expected and actual pair, or a wrapped cause.
 */
package unnamed;

public final class OperationMetaException extends ParseError {
    /**
     * No cause is attached; message() picks the text from the code.
     */
    public OperationMetaException(String subject, byte code) {
        super(message(subject, code), null);
    }

    public OperationMetaException(Throwable cause) {
        // The message is whatever cause.getMessage() returns, which may be null.
        super(cause.getMessage(), cause);
    }

    /**
     * For field "fee", expected "1" and actual "2", the message reads Conflicting `fee`: expected
     * 1, got 2.
     */
    public OperationMetaException(String field, String expected, String actual) {
        super("Conflicting `" + field + "`: expected " + expected + ", got " + actual, null);
    }

    public OperationMetaException(String field, String reason) {
        super("Invalid `" + field + "`: " + reason, null);
    }

    /**
     * The given exception is kept as the cause, while the message is fixed.
     */
    public OperationMetaException(Exception e) {
        super("Operation meta is not valid JSON", e);
    }

    public OperationMetaException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Codes 1, 5 and 7 have their own prefixes, and any other code, 0 included, falls to the
     * default: subject "op" with code 3 gives Operation op carries no payloads.
     */
    private static String message(String subject, byte code) {
        switch (code) {
            case 1:
                return "Invalid address: ".concat(subject);
            case 5:
                return "Missing required field: ".concat(subject);
            case 7:
                return "Unknown payload type: ".concat(subject);
            default:
                return "Operation " + subject + " carries no payloads";
        }
    }
}
