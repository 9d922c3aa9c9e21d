/*
 * Send failure signalling that whether the send took effect is unknown.
 */
package unnamed;

public final class SendOutcomeUnknownException extends SendException {
    public SendOutcomeUnknownException() {
        super("send outcome unknown");
    }
}
