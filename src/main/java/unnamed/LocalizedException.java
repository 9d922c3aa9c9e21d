/*
 * An exception that carries a string resource id, an optional detail text and a cause, and turns
 * them into text for the user through an Android Context. toLocalizedMessage returns the detail if
 * it is set. Otherwise it returns the resource string. When the id is 0 and there is no usable
 * detail, it falls back to the cause's message and then to a fixed text.
 */
package unnamed;

import android.content.Context;

import kotlin.text.StringsKt;
import com.peldevex.tonkeeper.R;

public class LocalizedException extends Exception {
    public final int messageRes;
    public final String detail;
    public final Throwable errorCause;

    public LocalizedException(int messageRes, String detail, Throwable errorCause) {
        super(errorCause);
        this.messageRes = messageRes;
        this.detail = detail;
        this.errorCause = errorCause;
    }

    public LocalizedException(String detail, int mask) {
        // Bit 1 of mask makes messageRes 0, otherwise it is the user-not-found string. Bit 2 of mask
        // drops detail.
        this((mask & 1) != 0 ? 0 : R.string.error_user_not_found, (mask & 2) != 0 ? null : detail, null);
    }

    public String getDetail() {
        return this.detail;
    }

    /**
     * Returns the errorCause field. The constructor passes the same value to super, so both
     * sources agree.
     */
    @Override // java.lang.Throwable
    public Throwable getCause() {
        return this.errorCause;
    }

    /**
     * Returns the detail whenever it is non-null. A blank detail is still returned when messageRes
     * is non-zero. Example: id 0, detail "  ", cause message "timeout" gives "timeout". Id 0,
     * detail null, no cause gives "unknown error". A non-zero id with detail null gives
     * context.getString(id). context.getString(0) is never reached, because id 0 with a null
     * detail always returns inside the first branch.
     */
    public final String toLocalizedMessage(Context context) {
        context.getClass();
        int res = this.messageRes;
        if (res == 0) {
            String detail = getDetail();
            if (detail == null || StringsKt.isBlank(detail)) {
                Throwable cause = getCause();
                if (cause != null) {
                    String causeMessage = cause.getMessage();
                    if (causeMessage != null) {
                        return causeMessage;
                    }
                }
                return "unknown error";
            }
        }
        String message = getDetail();
        if (message == null) {
            message = context.getString(res);
            message.getClass();
        }
        return message;
    }
}
