/*
 * Checked exception that keeps the HTTP status code in a public field, so callers can branch on
 * the code without parsing the message.
 */
package unnamed;

public final class HttpStatusException extends Exception {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super(StringBuilderUtils.concatIntString(statusCode, "Request failed with status "));
        this.statusCode = statusCode;
    }
}
