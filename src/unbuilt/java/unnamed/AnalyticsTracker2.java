/*
 * Analytics sink that forwards logging calls to one EventTracker built on a shared EventSender; a
 * second Tracker shares the same sender. For non-empty UTM parameters it builds fresh trackers
 * whose sender wraps the shared one, so every path ends at the same sender. Static helpers fill
 * install properties into an InstallInfoBuilder and report TonConnect errors unless their cause
 * chain holds a cancellation.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.tonkeeper.AppDelegate;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.Result;

public final class AnalyticsTracker2 implements AnalyticsSink {
    /**
     * NONE mode takes no lock, so concurrent first access is not guarded against creating more
     * than one value.
     */
    public static final Lazy INSTANCE = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LessThanEquals((byte) 19));
    public final EventSender eventSender;
    public final EventTracker eventTracker;
    public final Tracker tracker;
    public final AtomicReference pendingError;

    public AnalyticsTracker2() {
        // One sender instance backs both trackers and every UTM wrapper made later.
        EventSender eventSender = new EventSender((byte) 2);
        this.eventSender = eventSender;
        this.eventTracker = new EventTracker(eventSender);
        this.tracker = new Tracker(eventSender);
        this.pendingError = new AtomicReference();
    }

    @Override
    public final void logDeepLink(Uri uri, boolean z) {
        uri.getClass();
        // The boolean argument is not forwarded; true is always passed.
        this.eventTracker.logDeepLink(uri, true);
    }

    @Override
    public final void logEvent(String str, String str2, String str3, String str4) {
        ComposeErrors.validateParams4(str, str2, str3, str4);
        this.eventTracker.logEvent(str, str2, str3, str4);
    }

    @Override
    public final void logEventWithParams(String str, String str2, String str3, String str4) {
        ComposeErrors.validateParams4(str, str2, str3, str4);
        this.eventTracker.logEventWithParams(str, str2, str3, str4);
    }

    @Override
    public final void logEventWithTwoParams(String str, String str2, String str3) {
        ComposeErrors.validateParams3(str, str2, str3);
        this.eventTracker.logEventWithTwoParams(str, str2, str3);
    }

    /**
     * Returns Unit so it can serve as a Kotlin function value.
     */
    public static final Unit addInstallInfo(AnalyticsTracker2 analyticsTracker, AppDelegate appDelegate, String str, InstallInfoBuilder installInfoBuilder) {
        String installingPackageName;
        installInfoBuilder.getClass();
        try {
            PackageManager packageManager = appDelegate.getPackageManager();
            // API 30 and later read the initiating package from install source info; earlier
            // versions use the installer package name.
            if (Build.VERSION.SDK_INT >= 30) {
                installingPackageName = packageManager.getInstallSourceInfo(appDelegate.getPackageName()).getInitiatingPackageName();
            } else {
                installingPackageName = packageManager.getInstallerPackageName(appDelegate.getPackageName());
            }
        } catch (Exception unused) {
            // Any failure, such as the package not being found, is treated like a null result.
            installingPackageName = null;
        }
        String str2 = installingPackageName;
        if (str2 == null) {
            // A null installer, such as an app sideloaded without one, is recorded as "unknown".
            str2 = "unknown";
        }
        installInfoBuilder.addProperty("installSource", str2);
        String[] strArr = Build.SUPPORTED_ABIS;
        strArr.getClass();
        // The supported ABIs are joined with commas, in the platform's preference order.
        installInfoBuilder.addProperty("", ArrayUtils.join(strArr, ",", null, null, null, 62));
        InstallInfo installInfo2 = installInfoBuilder.properties;
        boolean is64Bit = android.os.Process.is64Bit();
        // Written straight into the property map as "true" or "false", bypassing addProperty.
        installInfo2.map.put("", Boolean.toString(is64Bit));
        installInfoBuilder.addProperty("apkSplits", str);
        return Unit.INSTANCE;
    }

    public static void reportThrowable(TonConnectException tonConnectException) {
        Object next;
        // Errors caused by coroutine cancellation are not reported
        Iterator it = SequencesJVMKt.take(StringBuilderUtils.walkCauses(tonConnectException.getCause(), new NextCauseFunction((byte) 10)), 16).iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((Throwable) next) instanceof CancellationException) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        // Stops when the cancellation search above found a match.
        if (((CancellationException) next) != null) {
            return;
        }
        // Any Throwable thrown while logging is caught and dropped, so reporting never propagates
        // an error.
        try {
            Result.Companion companion = Result.Companion;
            Logger4.getInstance().logThrowable(tonConnectException);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
        }
    }

    public final EventTracker getTrackerForUtm(UtmParameters utmParameters) {
        utmParameters.getClass();
        // Empty parameters reuse the shared tracker; otherwise each call builds a new tracker
        // around a wrapper of the shared sender.
        if (utmParameters.isEmpty()) {
            return this.eventTracker;
        }
        return new EventTracker(new UtmEventSender(this.eventSender, utmParameters));
    }

    public final Tracker getTrackerForUtmCache(UtmParameters utmParameters) {
        utmParameters.getClass();
        if (utmParameters.isEmpty()) {
            return this.tracker;
        }
        return new Tracker(new UtmEventSender(this.eventSender, utmParameters));
    }

    /**
     * Goes straight to the sender, skipping both trackers.
     */
    public final void trackEvent(String str, Map map) {
        str.getClass();
        map.getClass();
        this.eventSender.onEvent(str, map);
    }
}
