/*
 * Feature check with three modes layered on FeatureCheck.isAvailable. Mode 0 also requires the
 * current WebView package at version 636700000 or higher. Mode 1 requires the MULTI_PROCESS
 * feature and then asks the provider whether multi-process is enabled. Any other mode requires
 * MULTI_PROFILE.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.WeakHashMap;

public final class WebViewFeatureChecker
        extends FeatureCheck {
    public final byte mode;

    public WebViewFeatureChecker(String name, String feature, byte mode) {
        super(name, feature, (byte) 2);
        this.mode = mode;
    }

    @Override
    public final boolean isAvailable() {
        boolean result = false;
        switch (this.mode) {
            case 0: {
                if (super.isAvailable()) {
                    WeakHashMap instances = WebViewCompatRegistry.instances;
                    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                    // A null package counts as unavailable. API 28 and later compare the long
                    // version code; older releases use the int versionCode field.
                    if (currentWebViewPackage != null
                            && (Build.VERSION.SDK_INT >= 28 ? TextCompat.getLongVersionCode(currentWebViewPackage)
                            : currentWebViewPackage.versionCode) >= 636700000L) {
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                if (super.isAvailable() && WebViewFeatures.isFeatureEnabled("MULTI_PROCESS")) {
                    WeakHashMap instances = WebViewCompatRegistry.instances;
                    // Throws instead of returning false when the startup check reports no support.
                    if (!WebViewFeatures.startupCheck.isSupported()) {
                        throw WebViewFeatures.unsupported();
                    }
                    result = WebViewProviderLoader.providerFactory.getStatics().isMultiProcessEnabled();
                }
                return result;
            }
            default: {
                return WebViewFeatures.isFeatureEnabled("MULTI_PROFILE") ? super.isAvailable() : result;
            }
        }
    }

}
