/*
 * Fills in an AlertDialog.Builder passed to invoke with the stored message and buttons that all
 * act on the stored JsResult; kind picks a one-button or a two-button dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertDialogConfigurator implements Function1 {
    public final String message;
    public final byte kind;
    public final JsResult result;
    public AlertDialogConfigurator(String message, JsResult result, byte kind) {
        this.kind = kind;
        this.message = message;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        JsResult result = this.result;
        String message = this.message;
        AlertDialog.Builder builder = (AlertDialog.Builder) obj;
        // Kind 0 adds only an OK button whose listener has kind 0; any other kind adds OK with
        // listener kind 1 and Cancel with listener kind 2, both on the same JsResult.
        switch (this.kind) {
            case 0:
                builder.getClass();
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(result, (byte) 0));
                break;
            default:
                builder.getClass();
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(result, (byte) 1));
                builder.setNegativeButton(android.R.string.cancel, new JsResultClickListener(result, (byte) 2));
                break;
        }
        return Unit.INSTANCE;
    }
}
