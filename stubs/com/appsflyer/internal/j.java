// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// j.a joins a message from its parts: first + value + second + third + last (toString texts and
// error messages of the program call it).
package com.appsflyer.internal;

public final class j {
    private j() {
    }

    public static String a(int value, String first, String second, String third, String last) {
        return first + value + second + third + last;
    }
}
