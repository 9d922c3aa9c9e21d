/*
 * Opens a URL by starting a VIEW intent for the parsed URI from the held Context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    public final void openUrl(String url) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LoggerFactory.logError(StringUtils2.concat("Can't open ", url, "."), e);
        }
    }
}
