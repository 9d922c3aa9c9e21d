/*
 * Wraps a Play services Status in a checked exception, keeping the Status and building the message
 * from its code and text.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    private static String buildMessage(Status status) {
        int statusCode = status.getStatusCode();
        String message = status.getStatusMessage();
        // A null status message becomes empty, so code 7 with no message gives the message "7: ".
        if (message == null) {
            message = "";
        }
        return statusCode + ": " + message;
    }
}
