/*
 * WebViewClient shared by several owner views, where the kind byte selects the owner's type and
 * behaviour: 0 for a ChartView2, 1 for a ReadyHolder, 2 for a CardWebView and 3 for a
 * BrowserWebView. Kind 3 forwards page, error, resource and navigation callbacks to the browser's
 * BrowserTabListener list, and those listeners can supply responses or take over navigation. Kind
 * 2 turns main-frame, SSL and renderer failures into error messages on the card. Kinds 0 and 1 act
 * only when a page finishes, and callbacks a kind does not handle fall back to the WebViewClient
 * defaults.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import com.peldevex.tonkeeper.R;

public final class WebViewClientAdapter extends WebViewClient {
    /**
     * kind decides both how owner is cast and which branch each callback takes, so it must match
     * owner's actual class or the casts throw ClassCastException.
     */
    public final byte kind;
    public final ViewGroup owner;

    public WebViewClientAdapter(ViewGroup viewGroup, byte kind) {
        this.kind = kind;
        this.owner = viewGroup;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        switch (this.kind) {
            case 3:
                url.getClass();
                Iterator it = ((BrowserWebView) this.owner).listeners.iterator();
                // Every listener is asked; the default handling runs only if none returned false.
                boolean declined = false;
                while (it.hasNext()) {
                    if (!((BrowserTabListener) it.next()).onLoadResource(url)) {
                        declined = true;
                    }
                }
                if (!declined) {
                    super.onLoadResource(webView, url);
                }
                return;
            default:
                super.onLoadResource(webView, url);
                return;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            case 0:
                ChartView2 chartView2 = (ChartView2) this.owner;
                // The initialized flag limits script setup to the first finished page; later page
                // loads in the chart do nothing here.
                if (!chartView2.initialized) {
                    chartView2.initialized = true;
                    // The five raw helper scripts are loaded in this fixed order, and only then is
                    // the first queued script taken.
                    chartView2.loadRawScript(R.raw.chart_helpers);
                    chartView2.loadRawScript(R.raw.chart_data_functions);
                    chartView2.loadRawScript(R.raw.chart_ui_functions);
                    chartView2.loadRawScript(R.raw.chart_indicator_functions);
                    chartView2.loadRawScript(R.raw.chart_candle_functions);
                    // remove(0) takes the oldest queued script, and only that one is evaluated
                    // here. The null callback discards its result.
                    String scriptToExecute = (String) chartView2.pendingScripts.remove(0);
                    chartView2.webView.evaluateJavascript(scriptToExecute, null);
                    return;
                }
                return;
            case 1:
                // doOnReady is optional; when it is unset, the finished load is ignored.
                Function0<Unit> doOnReady = ((ReadyHolder) this.owner).getDoOnReady();
                if (doOnReady != null) {
                    doOnReady.invoke();
                    return;
                }
                return;
            case 2:
                webView.getClass();
                PermissionManager permissionManager = ((CardWebView) this.owner).permissions;
                ButtonBase card = permissionManager.source.button;
                int i = ChartRender.flag;
                // The button of the permission manager's source decides the outcome. A
                // ClientThemeParams or ChallengeStep runs onMatch, and any other value, including
                // null, runs onMismatch.
                if ((card instanceof ClientThemeParams) || (card instanceof ChallengeStep)) {
                    permissionManager.onMatch.invoke();
                    return;
                } else {
                    permissionManager.onMismatch.invoke();
                    return;
                }
            default:
                url.getClass();
                super.onPageFinished(webView, url);
                BrowserWebView browserWebView = (BrowserWebView) this.owner;
                // Listeners are told only after the default handling has run, and the URL fragment
                // is handled after every listener.
                for (BrowserTabListener listener : (CopyOnWriteArrayList<BrowserTabListener>) browserWebView.listeners) {
                    listener.onPageFinished(url);
                }
                Uri uri = Uri.parse(url);
                String fragment = uri.getFragment();
                // For a URL ending in #intro, the fragment intro is JSON-quoted into a JavaScript
                // string literal, and the script smooth-scrolls to the element with that id if one
                // exists. A missing or empty fragment skips the script.
                if (fragment != null && fragment.length() != 0) {
                    browserWebView.evaluateJavascript(JsTemplates.wrap("\n                        (function() {\n                            var el = document.getElementById(" + JSONObject.quote(fragment) + ");\n                            if (el) {\n                                el.scrollIntoView({behavior: 'smooth'});\n                            }\n                        })();\n                        "), null);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.kind) {
            case 3:
                url.getClass();
                super.onPageStarted(webView, url, bitmap);
                BrowserWebView browserWebView = (BrowserWebView) this.owner;
                // The browser is reset before listeners hear onPageStarted, so they see its state
                // already cleared for the new page.
                BrowserWebView.reset(browserWebView);
                for (BrowserTabListener listener : (CopyOnWriteArrayList<BrowserTabListener>) browserWebView.listeners) {
                    listener.onPageStarted(url, bitmap);
                }
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 2:
                webView.getClass();
                webResourceRequest.getClass();
                webResourceError.getClass();
                // Only main-frame failures reach the card; failing subresources are ignored. The
                // message is the error code followed by a space and the description.
                if (webResourceRequest.isForMainFrame()) {
                    ((CardWebView) this.owner).showError(webResourceError.getErrorCode() + " " + ((Object) webResourceError.getDescription()));
                    return;
                }
                return;
            case 3:
                // Default handling runs first, then every listener receives the request and the
                // error.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                for (BrowserTabListener listener : (CopyOnWriteArrayList<BrowserTabListener>) ((BrowserWebView) this.owner).listeners) {
                    listener.onReceivedError(webResourceRequest, webResourceError);
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.kind) {
            case 3:
                // As for other errors, default handling runs first and every listener is then
                // told.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                for (BrowserTabListener listener : (CopyOnWriteArrayList<BrowserTabListener>) ((BrowserWebView) this.owner).listeners) {
                    listener.onReceivedHttpError(webResourceRequest, webResourceResponse);
                }
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.kind) {
            case 2:
                webView.getClass();
                sslErrorHandler.getClass();
                sslError.getClass();
                // The SSL error is always cancelled, so the load does not proceed. The card shows
                // an error only when ArrayIterators.matchesBaseUrl finds that the failing URL
                // belongs to the card's environment.
                sslErrorHandler.cancel();
                CardWebView cardView = (CardWebView) this.owner;
                if (ArrayIterators.matchesBaseUrl(cardView.environment, sslError.getUrl())) {
                    cardView.showError("ssl error " + sslError.getPrimaryError());
                    return;
                }
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            case 2:
                webView.getClass();
                renderProcessGoneDetail.getClass();
                ((CardWebView) this.owner).showError("render process gone");
                // Returning true reports to WebView that the lost renderer was handled, so the app
                // process is not terminated.
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, final WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 3:
                webResourceRequest.getClass();
                Iterator it = ((BrowserWebView) this.owner).listeners.iterator();
                // The first listener returning a non-null response wins and later listeners are
                // not asked. If all return null, the default handling loads the resource.
                while (it.hasNext()) {
                    WebResourceResponse shouldInterceptRequest = ((BrowserTabListener) it.next()).shouldInterceptRequest(webResourceRequest);
                    if (shouldInterceptRequest != null) {
                        return shouldInterceptRequest;
                    }
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, final WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 3:
                webView.getClass();
                webResourceRequest.getClass();
                BrowserWebView browserWebView = (BrowserWebView) this.owner;
                Iterator it = browserWebView.listeners.iterator();
                while (it.hasNext()) {
                    // A listener returning true claims the navigation, which ends the loop and
                    // stops WebView from loading the URL.
                    if (((BrowserTabListener) it.next()).shouldOverrideUrlLoading(webResourceRequest)) {
                        return true;
                    }
                }
                Uri url = webResourceRequest.getUrl();
                String scheme = url.getScheme();
                // The scheme is lower-cased with Locale.ROOT so that HTTPS matches too. http and
                // https stay in the WebView (false), other schemes are sent to the system as a
                // VIEW intent, and a URL without a scheme is left to the WebView.
                if (scheme != null) {
                    String lowerCase = scheme.toLowerCase(Locale.ROOT);
                    if (lowerCase.equals("http") || lowerCase.equals("https")) {
                        return false;
                    }
                    try {
                        browserWebView.getContext().startActivity(new Intent("android.intent.action.VIEW", url).addFlags(268435456));
                        return true;
                    } catch (ActivityNotFoundException unused) {
                        return false;
                    }
                }
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
