/*
 * Wraps a WebView provider boundary interface in a holder whose delegate is fixed once
 * constructed.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderHolder {
    public final WebViewProviderBoundaryInterface delegate;

    public WebViewProviderHolder(WebViewProviderBoundaryInterface delegate) {
        this.delegate = delegate;
    }
}
