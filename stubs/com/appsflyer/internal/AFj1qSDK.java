// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// c and d are SDK-internal steps that the program never reaches: they do nothing.
package com.appsflyer.internal;

import java.util.concurrent.ExecutorService;

public final class AFj1qSDK {
    public static void c(ExecutorService executor, AFj1qSDK target, Runnable task) {
    }

    public static void d(AFj1qSDK target, AFi1aSDK payload, Runnable task) {
    }
}
