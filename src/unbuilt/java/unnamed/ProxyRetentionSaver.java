/*
 * Success callback that saves the keepProxy choice under "proxy_retention" in the context's
 * preferences; the result value passed in is not read beyond the cast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionSaver implements SuccessListener {
    public final boolean $keepProxy;
    public final Context $this_setProxyRetentionEnabled;

    public ProxyRetentionSaver(Context context, boolean z) {
        this.$this_setProxyRetentionEnabled = context;
        this.$keepProxy = z;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        SharedPreferences prefs = ComposableHelpers.getPrefs(this.$this_setProxyRetentionEnabled);
        SharedPreferences.Editor editorEdit = prefs.edit();
        editorEdit.putBoolean("proxy_retention", this.$keepProxy);
        // apply writes to disk in the background, so onSuccess returns without waiting for the
        // write.
        editorEdit.apply();
    }
}
