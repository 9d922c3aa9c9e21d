/*
 * Transport exception that keeps its ErrorInfo, with the message "send failed: " followed by that
 * info's string form.
 */
package unnamed;

public final class SendFailure extends TransportException {
    public final ErrorInfo reason;

    public SendFailure(ErrorInfo errorInfo) {
        super("send failed: " + String.valueOf(errorInfo));
        errorInfo.getClass();
        this.reason = errorInfo;
    }
}
