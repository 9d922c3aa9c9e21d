/*
 * Pairs an Activity with a SEND intent that is built once in the constructor and typed text/plain,
 * with no extras or target set yet.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ShareIntentHolder {
    public final Activity activity;
    public final Intent shareIntent;

    public ShareIntentHolder(Activity activity) {
        this.activity = activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        this.shareIntent = intent;
    }
}
