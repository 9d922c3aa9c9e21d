// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// f logs the message through android.util.Log; g, an SDK-internal step that the
// program never reaches, does nothing.
package com.appsflyer;

import android.util.Log;

import com.appsflyer.sdk_base.logger.AFLoggerBase;
import com.appsflyer.sdk_base.logger.LogTag;

import kotlin.jvm.functions.Function1;

public final class AFLogger {
    private AFLogger() {
    }

    public static void f(LogTag tag, String message, AFLoggerBase logger) {
        Log.d("AppsFlyer", message);
    }

    public static void g(Function1<?, ?> block) {
    }
}
