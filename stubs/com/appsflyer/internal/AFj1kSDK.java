// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// d is an SDK-internal step that the program never reaches: it does nothing.
package com.appsflyer.internal;

import kotlin.Unit;

public final class AFj1kSDK {
    public static Object d(AFj1kSDK target, String name, long timestamp) {
        return Unit.INSTANCE;
    }
}
