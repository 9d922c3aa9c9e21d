// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// a is an SDK-internal step that the program never reaches: it does nothing.
package com.appsflyer.internal;

import android.content.Context;

public final class AFg1pSDK {
    public static void a(AFg1pSDK target, AFh1eSDK payload, Context context) {
    }
}
