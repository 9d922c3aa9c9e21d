/*
 * Builds and sends one "screen_content_rendered" analytics event from a ScreenRenderReport. It
 * reads the current wallet state from the repository that stateProvider returns, and sends nothing
 * if that state is not a WalletHolder2 or holds no wallet. It then works out the network type
 * through ConnectivityManager and maps the report's screen, trigger, outcome and error enums by
 * ordinal. It adds power-save and thermal state from PowerManager. Required fields, plus each
 * optional value that is non-null, go into one map handed to the tracker's sender.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.PowerManager;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.tonkeeper.AppDelegate;

import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ScreenRenderReporter {
    public final DispatchAction2 stateProvider;
    public final ConnectivityManager connectivityManager;
    public final PowerManager powerManager;

    /**
     * Both system services are fetched once here. Either may be null, and reportScreenRendered
     * checks each before use.
     */
    public ScreenRenderReporter(AppDelegate delegate, DispatchAction2 stateProvider) {
        this.stateProvider = stateProvider;
        this.connectivityManager = delegate.getSystemService(ConnectivityManager.class);
        this.powerManager = delegate.getSystemService(PowerManager.class);
    }

    public final void reportScreenRendered(ScreenRenderReport report) {
        // The provider is called on every report, and its result must be a WalletRepository5 or
        // the cast throws.
        WalletRepository5 repository = (WalletRepository5) stateProvider.invoke();

        Object currentValue = repository.walletState.getValue();

        // Null or any other state type ends the report silently, as does a holder whose wallet is
        // null.
        WalletHolder2 holder = currentValue instanceof WalletHolder2 ? (WalletHolder2) currentValue : null;
        if (holder == null) {
            return;
        }
        WalletEntity wallet = holder.wallet;
        if (wallet == null) {
            return;
        }

        // Starting at None means a missing ConnectivityManager, no active network or no
        // capabilities all report None.
        NetworkType networkType = NetworkType.None;

        NetworkCapabilities capabilities;
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                capabilities = connectivityManager.getNetworkCapabilities(network);
            } else {
                capabilities = null;
            }
        } else {
            capabilities = null;
        }

        // Internet capability is checked first, so Wi-Fi without NET_CAPABILITY_INTERNET still
        // reports None. Among transports, Wi-Fi wins over cellular and cellular over Ethernet, so
        // a network with both Wi-Fi and cellular reports Wifi. Anything else with internet reports
        // Other.
        if (capabilities != null) {
            if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                networkType = NetworkType.None;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkType = NetworkType.Wifi;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                networkType = NetworkType.Cellular;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                networkType = NetworkType.Wired;
            } else {
                networkType = NetworkType.Other;
            }
        }

        // The tracker is looked up from BroadcasterDefaults.current() on each report, not
        // injected, and must be an AnalyticsTracker2.
        AnalyticsTracker2 tracker = (AnalyticsTracker2) BroadcasterDefaults.current().services.analytics;

        ScreenType screenType;
        // Mapping is by ordinal, so reordering the report's enum constants changes what is sent.
        // Any ordinal above 3 calls unreachable and returns without tracking.
        switch (report.screen.ordinal()) {
            case 0:
                screenType = ScreenType.Portfolio;
                break;
            case 1:
                screenType = ScreenType.History;
                break;
            case 2:
                screenType = ScreenType.Trade;
                break;
            case 3:
                screenType = ScreenType.Browser;
                break;
            default:
                UnreachableKt.unreachable();
                return;
        }

        // Only Multi maps to WalletMode.Multi, and every other wallet kind is reported as Single.
        WalletKind walletKind = wallet.kind;
        WalletMode walletMode;
        switch (walletKind) {
            case Multi:
                walletMode = WalletMode.Multi;
                break;
            default:
                walletMode = WalletMode.Single;
                break;
        }

        RenderTrigger renderTrigger;
        // Trigger ordinals 0 to 4 map in order from InApp to Auto. Any other ordinal stops the
        // report.
        switch (report.trigger.ordinal()) {
            case 0:
                renderTrigger = RenderTrigger.InApp;
                break;
            case 1:
                renderTrigger = RenderTrigger.AppLaunch;
                break;
            case 2:
                renderTrigger = RenderTrigger.Deeplink;
                break;
            case 3:
                renderTrigger = RenderTrigger.Push;
                break;
            case 4:
                renderTrigger = RenderTrigger.Auto;
                break;
            default:
                UnreachableKt.unreachable();
                return;
        }

        RenderOutcome renderOutcome;
        // Outcome ordinals 0 to 4 map in order from Fresh to Timeout. Any other ordinal stops the
        // report.
        switch (report.outcome.ordinal()) {
            case 0:
                renderOutcome = RenderOutcome.Fresh;
                break;
            case 1:
                renderOutcome = RenderOutcome.CachedOnly;
                break;
            case 2:
                renderOutcome = RenderOutcome.Failed;
                break;
            case 3:
                renderOutcome = RenderOutcome.Abandoned;
                break;
            case 4:
                renderOutcome = RenderOutcome.Timeout;
                break;
            default:
                UnreachableKt.unreachable();
                return;
        }

        ErrorKind errorKind;
        // With no error on the report, errorKind stays null and no error_kind key is written.
        SessionState sessionState = report.errorKind;
        if (sessionState != null) {
            // Network-related and unknown failures are reported as offline when there is no connection
            boolean noNetwork = networkType == NetworkType.None;
            switch (sessionState.ordinal()) {
                case 0:
                    errorKind = ErrorKind.Timeout;
                    break;
                case 1:
                    errorKind = ErrorKind.Offline;
                    break;
                case 2:
                    errorKind = ErrorKind.Network;
                    // For example, ordinal 2 with networkType None sends Offline, while the same
                    // ordinal on Wifi sends Network.
                    if (noNetwork) {
                        errorKind = ErrorKind.Offline;
                    }
                    break;
                case 3:
                    errorKind = ErrorKind.Server;
                    break;
                case 4:
                    errorKind = ErrorKind.Decode;
                    break;
                case 5:
                    errorKind = ErrorKind.Unknown;
                    if (noNetwork) {
                        errorKind = ErrorKind.Offline;
                    }
                    break;
                default:
                    UnreachableKt.unreachable();
                    return;
            }
        } else {
            errorKind = null;
        }

        boolean isFirstOpen = report.isFirstOpen;

        Number cachedMs = report.cachedMs;
        Number freshMs = report.freshMs;
        Number createdMs = report.createdMs;
        Number willShowMs = report.willShowMs;
        Number shownMs = report.shownMs;
        Number requestMs = report.requestMs;

        List marks = report.marks;
        // An empty list is treated as no marks, so the marks key is left out rather than sent as
        // an empty string.
        if (marks.isEmpty()) {
            marks = null;
        }
        String marksText = null;
        if (marks != null) {
            // Marks are joined with ";" and no prefix or suffix. A limit of -1 means no
            // truncation, so "..." is never appended. Each element is turned into text by an
            // ArgConverter of kind 8.
            marksText = CollectionsKt.joinToString(marks, ";", "", "", -1, "...", new ArgConverter((byte) 8));
        }
        Number pausedMs = report.pausedMs;
        Boolean hadPasscode = report.hadPasscode;
        // Without a PowerManager, low power is reported as false.
        boolean lowPower = powerManager != null && powerManager.isPowerSaveMode();
        ThermalState thermalState;
        // getCurrentThermalStatus exists only from API 29, so older devices always report Nominal.
        if (Build.VERSION.SDK_INT < 29) {
            thermalState = ThermalState.Nominal;
        } else {
            Integer thermal = null;
            if (powerManager != null) {
                int status = powerManager.getCurrentThermalStatus();
                thermal = Integer.valueOf(status);
            }
            // Moderate maps to Fair, severe to Serious, and critical, emergency or shutdown to
            // Critical. Any other status, or no PowerManager, gives Nominal.
            if (thermal != null && thermal == PowerManager.THERMAL_STATUS_MODERATE) {
                thermalState = ThermalState.Fair;
            } else if (thermal != null && thermal == PowerManager.THERMAL_STATUS_SEVERE) {
                thermalState = ThermalState.Serious;
            } else if (thermal != null && (thermal == PowerManager.THERMAL_STATUS_CRITICAL || thermal == PowerManager.THERMAL_STATUS_EMERGENCY || thermal == PowerManager.THERMAL_STATUS_SHUTDOWN)) {
                thermalState = ThermalState.Critical;
            } else {
                thermalState = ThermalState.Nominal;
            }
        }

        // These eight keys are sent on every event. The checks below only decide which optional
        // keys are added to this mutable map.
        HashMap properties = MapsKt.hashMapOf(
                TuplesKt.to("screen", screenType.value),
                TuplesKt.to("wallet_mode", walletMode.value),
                TuplesKt.to("trigger", renderTrigger.value),
                TuplesKt.to("outcome", renderOutcome.value),
                TuplesKt.to("is_first_open", isFirstOpen),
                TuplesKt.to("network_type", networkType.value),
                TuplesKt.to("is_low_power", lowPower),
                TuplesKt.to("thermal_state", thermalState.value));

        if (errorKind != null) {
            properties.put("error_kind", errorKind.value);
        }
        // Timings may be any Number type and are converted with longValue, which truncates
        // fractions, so 12.9 is sent as 12.
        if (cachedMs != null) {
            properties.put("cached_ms", Long.valueOf(cachedMs.longValue()));
        }
        if (freshMs != null) {
            properties.put("fresh_ms", Long.valueOf(freshMs.longValue()));
        }
        if (createdMs != null) {
            properties.put("screen_created_ms", Long.valueOf(createdMs.longValue()));
        }
        if (willShowMs != null) {
            properties.put("screen_will_show_ms", Long.valueOf(willShowMs.longValue()));
        }
        if (shownMs != null) {
            properties.put("screen_shown_ms", Long.valueOf(shownMs.longValue()));
        }
        if (requestMs != null) {
            properties.put("request_ms", Long.valueOf(requestMs.longValue()));
        }
        if (marksText != null) {
            properties.put("marks", marksText);
        }
        if (pausedMs != null) {
            properties.put("paused_ms", Long.valueOf(pausedMs.longValue()));
        }
        if (hadPasscode != null) {
            properties.put("had_passcode", hadPasscode);
        }

        tracker.sender.track("screen_content_rendered", properties);
    }
}
