package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills an AlertDialog for a WebView script dialog: kind 0 gives OK only, any other value gives OK
 * and Cancel. Each button gets its own listener code: 0, 1 or 2.
 */
public final class AlertDialogConfigurator implements Function1 {
    public final String message;
    public final byte kind;
    public final JsResult result;
    public AlertDialogConfigurator(String str, JsResult jsResult, byte b) {
        this.kind = b;
        this.message = str;
        this.result = jsResult;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        JsResult result = this.result;
        String str = this.message;
        AlertDialog.Builder builder = (AlertDialog.Builder) obj;
        switch (b) {
            case 0:
                builder.getClass();
                builder.setMessage(str);
                // The single-button form uses listener code 0, distinct from the confirm form's
                // OK.
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(result, (byte) 0));
                break;
            default:
                builder.getClass();
                builder.setMessage(str);
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(result, (byte) 1));
                builder.setNegativeButton(android.R.string.cancel, new JsResultClickListener(result, (byte) 2));
                break;
        }
        return Unit.INSTANCE;
    }
}
