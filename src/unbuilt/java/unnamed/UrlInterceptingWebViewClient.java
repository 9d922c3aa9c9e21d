/*
 * WebViewClient that cancels every navigation inside the WebView. Each requested URL is sent as a
 * string to the Dispatcher, and then a ViewActionRunnable is posted to the WebView.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlInterceptingWebViewClient extends WebViewClient {
    public final Dispatcher urlHandler;
    public final WebView webView;

    public UrlInterceptingWebViewClient(Dispatcher urlHandler, WebView webView) {
        this.urlHandler = urlHandler;
        this.webView = webView;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView redirectWebView, WebResourceRequest webRequest) {
        Uri url;
        if (webRequest != null && (url = webRequest.getUrl()) != null) {
            String string = url.toString();
            // The handler runs synchronously on the callback's thread, before the view action is
            // queued.
            this.urlHandler.invoke(string);
            View view = this.webView;
            // Posting puts the action on the view's message queue instead of running it inside the
            // navigation callback.
            view.post(new ViewActionRunnable(view, (byte) 19));
        }
        // Returning true in all cases, including a null request or URL, stops the WebView from
        // loading the page itself.
        return true;
    }
}
