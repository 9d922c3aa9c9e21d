// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
package com.appsflyer;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private volatile String customerUserId;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    // Starts nothing: there is no attribution service, so no conversion data ever arrives.
    public void start() {
    }
}
