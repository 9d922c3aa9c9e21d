// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// a is an SDK-internal step that the program never reaches: it does nothing.
package com.appsflyer.internal;

import android.content.Intent;

public final class AFa1qSDK {
    private AFa1qSDK() {
    }

    public static void a(Intent intent, long delay) {
    }
}
