// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// a is an SDK-internal step that the program never reaches: it hands back the value's text.
package com.appsflyer.sdk_base.util;

public final class AndroidExtensionsKt {
    private AndroidExtensionsKt() {
    }

    public static String a(Byte value) {
        return String.valueOf(value);
    }
}
