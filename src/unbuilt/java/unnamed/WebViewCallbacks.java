/*
 * Browser tab listener that routes each callback by kind. Kind 0 drives a BridgeWebView, 1 updates
 * a WebViewDialog, and 2 forwards request interception and URL-override decisions to another
 * BrowserTabListener. Every unhandled kind and callback pair falls back to the superclass. For the
 * dialog, page start and finish each bump stopCount, cancel the pending stopRunnable, then show
 * the page host in urlView. When no host can be extracted, it shows about:blank and asks the page
 * for location.href through a callback carrying the newly incremented stopCount.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import kotlin.text.StringsKt;

import uikit.widget.webview.bridge.BridgeWebView;

public final class WebViewCallbacks extends BrowserTabListener {
    /**
     * Selects the behaviour per callback and the type target is cast to, so the two must be set
     * consistently.
     */
    public final byte kind;
    public final Object target;

    public WebViewCallbacks(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageFinished(String url) {
        switch (this.kind) {
            case 1:
                Objects.requireNonNull(url);
                WebViewDialog webViewDialog = (WebViewDialog) this.target;
                WebView webView = webViewDialog.webView;
                // The view's current URL, when present, replaces the reported one before the host
                // is extracted.
                String url2 = webView.getUrl();
                if (url2 != null) {
                    url = url2;
                }
                // Each page event bumps stopCount, and each JavascriptResultCallback receives the
                // count current when it was created.
                webViewDialog.stopCount++;
                // Any stopRunnable still pending on mainHandler is cancelled.
                webViewDialog.mainHandler.removeCallbacks(webViewDialog.stopRunnable);
                String hostWithSchemeOrNull = WebViewDialog.extractHost(url);
                TextView textView = webViewDialog.urlView;
                // When a host is found it is shown and no script is run.
                if (hostWithSchemeOrNull != null) {
                    textView.setText(hostWithSchemeOrNull);
                    return;
                }
                textView.setText("about:blank");
                // Without a host, the count is bumped again and passed to the callback. If
                // stopCount was 4 before this event, it becomes 5 above and 6 here, and the
                // callback gets 6.
                int i = webViewDialog.stopCount + 1;
                webViewDialog.stopCount = i;
                webView.evaluateJavascript("location.href", new JavascriptResultCallback(i, webViewDialog));
                return;
            default:
                super.onPageFinished(url);
                return;
        }
    }

    @Override
    public final void onPageStarted(String url, Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(url);
                Object obj = this.target;
                // The superclass runs first, then the bridge may inject its script.
                super.onPageStarted(url, bitmap);
                BridgeWebView bridgeWebView = (BridgeWebView) obj;
                int sharedFlags = BridgeWebView.sharedFlags;
                ScriptInjection scriptInjection = bridgeWebView.scriptInjection;
                // The script is injected here only when the bridge has one and
                // DOCUMENT_START_SCRIPT is reported as unsupported.
                if (scriptInjection != null && !FeatureFlags.isSupported("DOCUMENT_START_SCRIPT")) {
                    bridgeWebView.injectScript(scriptInjection.jsInjection());
                    return;
                }
                return;
            case 1:
                Objects.requireNonNull(url);
                WebViewDialog webViewDialog = (WebViewDialog) this.target;
                // Same steps as onPageFinished, but the host comes from the given url without
                // consulting webView.getUrl().
                webViewDialog.stopCount++;
                webViewDialog.mainHandler.removeCallbacks(webViewDialog.stopRunnable);
                String hostWithSchemeOrNull = WebViewDialog.extractHost(url);
                TextView textView = webViewDialog.urlView;
                if (hostWithSchemeOrNull != null) {
                    textView.setText(hostWithSchemeOrNull);
                    return;
                }
                textView.setText("about:blank");
                int i = webViewDialog.stopCount + 1;
                webViewDialog.stopCount = i;
                webViewDialog.webView.evaluateJavascript("location.href", new JavascriptResultCallback(i, webViewDialog));
                return;
            default:
                super.onPageStarted(url, bitmap);
                return;
        }
    }

    @Override
    public final void onReceivedTitle(String title) {
        switch (this.kind) {
            case 1:
                Objects.requireNonNull(title);
                AppCompatTextView appCompatTextView = ((WebViewDialog) this.target).titleView;
                appCompatTextView.setText(title);
                // The title is shown only when it is not blank.
                appCompatTextView.setVisibility(!StringsKt.isBlank(title) ? View.VISIBLE : View.GONE);
                return;
            default:
                super.onReceivedTitle(title);
                return;
        }
    }

    @Override
    public final void onScroll(int i, int i2) {
        switch (this.kind) {
            case 1:
                ((WebViewDialog) this.target).backgroundDrawable.setScrolled(i > 0);
                return;
            default:
                super.onScroll(i, i2);
                return;
        }
    }

    @Override
    public final void onWindowClose() {
        switch (this.kind) {
            case 0:
                super.onWindowClose();
                return;
            case 1:
                WebViewDialog webViewDialog = (WebViewDialog) this.target;
                // The dialog is dismissed only when it is showing, has a window, and its decor
                // view exists and is attached; any failing condition makes this a no-op.
                if (webViewDialog.isShowing()) {
                    Window window = webViewDialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null && decorView.isAttachedToWindow()) {
                            webViewDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onWindowClose();
                return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        switch (this.kind) {
            case 2:
                Objects.requireNonNull(request);
                // Kind 2 delegates to the wrapped listener; target must be a BrowserTabListener.
                return ((BrowserTabListener) this.target).shouldInterceptRequest(request);
            default:
                return super.shouldInterceptRequest(request);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebResourceRequest request) {
        switch (this.kind) {
            case 2:
                Objects.requireNonNull(request);
                // Kind 2 lets the wrapped listener decide whether loading the URL is overridden.
                return ((BrowserTabListener) this.target).shouldOverrideUrlLoading(request);
            default:
                return super.shouldOverrideUrlLoading(request);
        }
    }
}
