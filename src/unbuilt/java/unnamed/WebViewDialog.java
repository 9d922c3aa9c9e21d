/*
 * Dialog hosting a browser web view together with a title view, a URL view that starts at
 * about:blank, and a clickable view. The constructor inflates the layout and places the web view
 * full size in a frame. It also sets the web view's profile and callbacks, resizes the window for
 * the keyboard and matches the system-bar icon shade to the theme. onStop cancels a pending
 * main-thread runnable and then destroys the web view. extractHost reduces a URL to a host label.
 */
package unnamed;
import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.WeakHashMap;

public final class WebViewDialog extends Dialog {
    /**
     * Counts onStop calls; nothing here resets it.
     */
    public int stopCount;
    public final BrowserWebView webView;
    public final DialogBackgroundDrawable backgroundDrawable;
    public final Handler mainHandler;
    public final DispatchRunnable5 stopRunnable;
    public final AppCompatTextView titleView;
    public final AppCompatTextView urlView;

    public WebViewDialog(Context context, String str) {
        super(context, 2132018305);
        BrowserWebView webView = new BrowserWebView(context, null);
        this.webView = webView;
        this.backgroundDrawable = new DialogBackgroundDrawable(context, 0);
        // Main-looper handler from which onStop removes stopRunnable.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.stopRunnable = new DispatchRunnable5(this, (byte) 18);
        setContentView(2131558470);
        findViewById(2131362919).setBackground(this.backgroundDrawable);
        View viewFindViewById2 = findViewById(2131362921);
        this.titleView = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(2131362920);
        this.urlView = (AppCompatTextView) viewFindViewById3;
        this.urlView.setText("about:blank");
        View viewFindViewById4 = findViewById(2131362917);
        ViewClicks.setClickEffectWithDefaults(viewFindViewById4, new Dispatcher(this, (byte) 9), 3);
        ((FrameLayout) findViewById(2131362918)).addView(webView, -1, -1);
        View viewFindViewById6 = findViewById(2131362916);
        ErrorLogger errorLogger = new ErrorLogger((byte) 20);
        WeakHashMap registry = ViewRegistry.map;
        InsetsCompat.setInsetsListener(viewFindViewById6, errorLogger);
        webView.setProfileName(str);
        webView.setCallbacks(new WebViewCallbacks(this, (byte) 1));
        Window window = getWindow();
        if (window != null) {
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard shows.
            window.setSoftInputMode(16);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            Context context2 = getContext();
            // Light system bar icons unless the themed surface color is dark.
            boolean z = !ColorLuminance.isDark(WalletScreens.resolveThemeAttr(2130968673, context2));
            View decorView = window2.getDecorView();
            WindowInsetsControllerCompat barsController = new WindowInsetsControllerCompat(window2, decorView);
            barsController.setAppearanceLightStatusBars(z);
            barsController.setAppearanceLightNavigationBars(z);
        }
    }

    public static String extractHost(String str) {
        String lowerScheme;
        if (str != null) {
            Uri uri = Uri.parse(str);
            String scheme = uri.getScheme();
            if (scheme != null) {
                // Locale.ROOT keeps the lowercasing independent of the device language, so ABOUT
                // and BLOB are recognised too.
                lowerScheme = scheme.toLowerCase(Locale.ROOT);
            } else {
                lowerScheme = null;
            }
            if (lowerScheme != null && !lowerScheme.equals("about")) {
                if (lowerScheme.equals("blob")) {
                    String schemeSpecificPart = uri.getSchemeSpecificPart();
                    Uri uri2 = Uri.parse(schemeSpecificPart);
                    String host = uri2.getHost();
                    if (host == null) {
                        host = lowerScheme + ":";
                    }
                    return host;
                }
                String host2 = uri.getHost();
                if (host2 == null) {
                    host2 = lowerScheme + ":";
                }
                return host2;
            }
        }
        return null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.stopCount++;
        // The queued runnable is removed before destroy so that it cannot run afterwards from this
        // handler.
        mainHandler.removeCallbacks(stopRunnable);
        webView.destroy();
    }
}
