package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * A button of a page's JavaScript alert or confirm dialog: kind 0 (the alert's OK) and 1 (the
 * confirm's OK) confirm the result, kind 2 (Cancel) cancels it.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final byte kind;

    public JsResultClickListener(JsResult result, byte kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 2) {
            this.result.cancel();
        } else {
            this.result.confirm();
        }
    }
}
