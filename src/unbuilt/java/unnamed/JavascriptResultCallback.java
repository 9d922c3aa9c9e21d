package unnamed;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Receives a JavaScript evaluation result for the dialog. A result whose request id no longer
 * matches stopCount is ignored.
 */
public final class JavascriptResultCallback implements ValueCallback<String> {
    public final int mRequestId;
    public final WebViewDialog mHost;
    
    public JavascriptResultCallback(int requestId, WebViewDialog host) {
        mRequestId = requestId;
        mHost = host;
    }
    
    @Override
    public final void onReceiveValue(String result) {
        WebViewDialog host = mHost;
        int requestId = mRequestId;
    	// Ensure this is still the current in-flight request.
        if (requestId != host.stopCount) {
            return;
        }
    	
        String candidate = null;
        try {
            // The result is JSON-encoded; only a string value is used,
            // anything else or anything unparsable stays null.
            Object parsed = new JSONTokener(result != null ? result : "").nextValue();
            if (parsed instanceof String) {
				candidate = (String) parsed;
			}
        } catch (JSONException ignored) {
        }
        // Nothing usable yet — check again after a short delay.
        String host_ = WebViewDialog.extractHost(candidate);
        if (host_ == null) {
            // The runnable is reposted every 500 ms for as long as no host can be extracted; there
            // is no retry limit.
            host.mainHandler.postDelayed(host.stopRunnable, 500);
            return;
        }
        host.urlView.setText(host_);
    }
}
