// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// n is an SDK-internal step that the program never reaches: it does nothing.
package com.appsflyer.internal;

public final class AFe1uSDK {
    public static void n(AFe1sSDK target, AFe1zSDK payload, AFe1uSDK extra) {
    }
}
