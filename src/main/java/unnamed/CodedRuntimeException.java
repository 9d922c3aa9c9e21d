/*
 * Unchecked exception that carries a numeric code and builds its message from it. With code 404
 * and message "Not found" the message is "404: Not found"; with a null message it is just "404".
 */
package unnamed;

public final class CodedRuntimeException extends RuntimeException {
    public final int code;

    public CodedRuntimeException(int code, String message, StatusException cause) {
        super(formatMessage(code, message), cause);
        this.code = code;
    }

    private static String formatMessage(int code, String message) {
        // Sizes the builder for the code's digits, the two characters of ": " and the message, so
        // it never has to grow.
        return message != null ? new StringBuilder(String.valueOf(code).length() + 2 + message.length()).append(code).append(":").append(" ").append(message).toString() : String.valueOf(code);
    }
}
