// Plain stand-in for the AppsFlyer SDK (an attribution/ad service, not rebuilt; the newest version the
// registry serves lacks members and packages the callers use). Nothing is tracked or sent anywhere.
// Only cast to by the program's callers.
package com.appsflyer.internal;

public final class AFh1eSDK {
}
