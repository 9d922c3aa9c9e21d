/*
 * Hosts a chart page in a WebView that fills this layout, and drives the page by evaluating
 * JavaScript in it. The constructor locks the WebView down and registers a bridge and a client,
 * both of which hold this view. Scripts sent through evaluate wait in pendingScripts until
 * chartReady is true, while loadRawScript runs a resource at once. Touch dispatch keeps pans and
 * pinches inside the chart but lets a scrolling parent take mostly vertical drags. The listener
 * fields carry callbacks for crosshair moves, visible range changes and chart errors.
 */
package unnamed;
import kotlinx.serialization.json.Json;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function4;

public final class ChartView2
extends FrameLayout {
    public static final int DEFAULT_FLAGS;
    public Function1 crosshairListener;
    public Function4 visibleRangeListener;
    public Function1 chartErrorListener;
    public int seriesCounter;
    public int lastWidth;
    public int lastHeight;
    public StateSetterAction stateAction;
    /**
     * Gate for evaluate: while false, scripts are queued; once true, they run at once.
     */
    public boolean chartReady;
    public int paintRequestId;
    public kotlin.jvm.functions.Function0 paintCallback;
    /**
     * Where the last ACTION_DOWN landed; the vertical-drag test measures from this point.
     */
    public float touchDownX;
    public float touchDownY;
    public boolean pageLoaded;
    public boolean scrolling;
    public boolean released;
    /**
     * Built by FactoryLambda kind 7 on first use, then reused.
     */
    public final kotlin.Lazy json = kotlin.LazyKt.lazy(new FactoryLambda((byte) 7));
    public final WebView webView;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public final Handler handler;
    public final ArrayList pendingScripts;
    /**
     * Scaled for screen density; a vertical drag shorter than this never releases the parent.
     */
    public final int touchSlop;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ChartView2(Context context) {
        super(context);
        webView = new WebView(context);
        handler = new Handler(Looper.getMainLooper());
        pendingScripts = new ArrayList<>();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        // Pinned at 100 percent so system font scaling cannot resize the page text.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setAllowContentAccess(false);
        webView.setBackgroundColor(0);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Page scripts reach this view through the global name AndroidChartBridge.
        webView.addJavascriptInterface(new ChartJsBridge(this), "AndroidChartBridge");
        webView.setWebViewClient(new WebViewClientAdapter(this, (byte) 0));
        addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Reads all of raw resource n as UTF-8 and evaluates it immediately, bypassing the chartReady
     * queue; any throwable, checked or not, leaves through sneakyThrow.
     */
    public final void loadRawScript(int n) {
        try {
            InputStream inputStream = this.getResources().openRawResource(n);
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String script;
            try {
                script = kotlin.io.TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                // If the read fails, the reader is closed, with any close error attached to th,
                // before th propagates.
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            bufferedReader.close();
            this.webView.evaluateJavascript(script, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the counter before incrementing it, so the first call is built from 0 and the second
     * from 1.
     */
    public final String nextSeriesName() {
        String string2 = StringConcat.concat(this.seriesCounter, "series");
        ++this.seriesCounter;
        return string2;
    }

    /**
     * Any result of the script is discarded, since no callback is passed.
     */
    public final void evaluate(String string2) {
        if (this.chartReady) {
            WebView webView = this.webView;
            webView.evaluateJavascript(string2, null);
            return;
        }
        this.pendingScripts.add(string2);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On down and on a second pointer the parent is stopped from intercepting, so pans and
        // pinches stay with the chart.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_MOVE) {
                if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    ViewParent viewParent = this.getParent();
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                }
            } else if (!this.scrolling && motionEvent.getPointerCount() == 1) {
                // Example with touchSlop 8: a down at (100, 100) and a move to (103, 120) give dx
                // 3 and dy 20, so the parent may intercept; a move to (130, 105) leaves it
                // blocked.
                float dx = Math.abs(motionEvent.getX() - this.touchDownX);
                float dy = Math.abs(motionEvent.getY() - this.touchDownY);
                // a mostly vertical drag beyond the slop is handed back to the parent
                if (dy > this.touchSlop && dy > dx) {
                    ViewParent viewParent = this.getParent();
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        } else {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
            ViewParent viewParent = this.getParent();
            if (viewParent != null) {
                viewParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // The event is always passed on, so the WebView gets every touch whatever the parent was
        // told.
        return super.dispatchTouchEvent(motionEvent);
    }

    public final Json getJson$Tonkeeper_kmp_chart() {
        return (Json) this.json.getValue();
    }

    public final Function1<String, Unit> getOnChartError() {
        return this.chartErrorListener;
    }

    public final Function1<CrosshairEvent, Unit> getOnCrosshairMove() {
        return this.crosshairListener;
    }

    public final Function4 getOnVisibleLogicalRangeChange() {
        return this.visibleRangeListener;
    }

    public final void setOnChartError(Function1<? super String, Unit> function1) {
        this.chartErrorListener = function1;
    }

    public final void setOnCrosshairMove(Function1<? super CrosshairEvent, Unit> function1) {
        this.crosshairListener = function1;
    }

    public final void setOnVisibleLogicalRangeChange(Function4 composableLambda5) {
        this.visibleRangeListener = composableLambda5;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
