/*
 * Lets an implementer handle a WebView message along with a Uri, a flag and a reply proxy holder.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface WebViewRequestHandler {
    void handleRequest(WebView view, WebRequestMessage message, Uri uri, boolean flag, JsReplyProxyHolder holder);
}
