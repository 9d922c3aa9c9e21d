/*
 * Adapts an AnalyticsService to the AnalyticsBase type by delegation. Every override passes its
 * arguments unchanged to the one delegate fixed at construction and returns the delegate's result.
 * It adds no checks, caching or transformation of its own.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAnalytics extends AnalyticsBase {

    /**
     * Set once in the constructor and used by every method, so all behavior comes from the service
     * passed in.
     */
    public final AnalyticsService delegate;

    public ForwardingAnalytics(AnalyticsService analyticsService) {
        this.delegate = analyticsService;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // The two strings and the bundle are handed on in the same order, so the order of the two
        // String parameters must match the delegate's own parameters.
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void clearConditionalUserProperties(String str) {
        this.delegate.clearConditionalUserProperties(str);
    }

    @Override
    public final void setUserId(String str) {
        this.delegate.setUserId(str);
    }

    @Override
    public final long getMaxUserProperties() {
        return this.delegate.getMaxUserProperties();
    }

    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.setUserProperty(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final int countUserProperties(String str) {
        return this.delegate.countUserProperties(str);
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        // The two strings and the boolean pass through as given, and the Map comes back directly
        // from the delegate.
        return this.delegate.getUserProperties(str, str2, z);
    }
}
