/*
 * JavaScript bridge for a BrowserWebView: page script reports element blur, element focus with its
 * bounds, and scroll positions. Each callback cancels the view's pending runnable of that kind,
 * stores a new one in the view's field and posts it 16 ms later on the animation timeline, so of a
 * burst of events only the last one runs. Blur and focus share focusRunnable, so a blur cancels a
 * pending focus and the reverse.
 */
package unnamed;

import android.graphics.RectF;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public final class FocusBridge {
    public final BrowserWebView view;

    public FocusBridge(BrowserWebView browserWebView) {
        this.view = browserWebView;
    }

    @JavascriptInterface
    public final void onElementBlurred() {
        BrowserWebView browserWebView = this.view;
        // removeCallbacks has to run before the field is overwritten, or the earlier runnable
        // could no longer be cancelled.
        browserWebView.removeCallbacks(browserWebView.focusRunnable);
        DispatchRunnable5 dispatchRunnable5 = new DispatchRunnable5(browserWebView, (byte) 17);
        browserWebView.focusRunnable = dispatchRunnable5;
        browserWebView.postOnAnimationDelayed(dispatchRunnable5, 16L);
    }

    @JavascriptInterface
    public final void onElementFocused(String json) throws JSONException {
        json.getClass();
        // A missing or non-numeric left, top, right or bottom key makes getDouble throw
        // JSONException, so no runnable is scheduled.
        JSONObject jSONObject = new JSONObject(json);
        RectF rectF = new RectF((float) jSONObject.getDouble("left"), (float) jSONObject.getDouble("top"), (float) jSONObject.getDouble("right"), (float) jSONObject.getDouble("bottom"));
        BrowserWebView browserWebView = this.view;
        browserWebView.removeCallbacks(browserWebView.focusRunnable);
        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(browserWebView, rectF, (byte) 9);
        browserWebView.focusRunnable = timeoutRunnable;
        browserWebView.postOnAnimationDelayed(timeoutRunnable, 16L);
    }

    @JavascriptInterface
    public final void onScroll(int i, int i2) {
        BrowserWebView browserWebView = this.view;
        browserWebView.removeCallbacks(browserWebView.scrollRunnable);
        // The scroll values reach PositionRunnable as (i2, i), the reverse of the order received.
        PositionRunnable positionRunnable = new PositionRunnable((byte) 1, i2, i, browserWebView);
        browserWebView.scrollRunnable = positionRunnable;
        browserWebView.postOnAnimationDelayed(positionRunnable, 16L);
    }
}
