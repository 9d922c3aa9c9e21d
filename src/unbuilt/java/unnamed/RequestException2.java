/*
 * A checked exception carrying an ErrorInfo; no message or cause is set.
 */
package unnamed;

public final class RequestException2 extends Exception {
    public final ErrorInfo error;

    public RequestException2(ErrorInfo errorInfo) {
        this.error = errorInfo;
    }
}
