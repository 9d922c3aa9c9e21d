/*
 * Sends ledger-related analytics events by building a parameter map per event and passing it, with
 * the event name, to the MapCallback. Each map gains a ledger_model entry only when a device is
 * given.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LedgerAnalytics {
    public final MapCallback analytics;

    public LedgerAnalytics(MapCallback analytics) {
        this.analytics = analytics;
    }

    public final void logEvent(String event, Map params) {
        this.analytics.onEvent(event, params);
    }

    public final void logLedgerAddNetworksSuccess(String chains, LedgerModelInfo device) {
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("added_apps", chains));
        if (device != null) {
            params.put("ledger_model", device.analyticsName);
        }

        this.logEvent("ledger_add_networks_success", params);
    }

    public final void logLedgerMigrationError(LedgerChain chain, ConnectionErrorReason failureType, LedgerModelInfo device) {
        // Throws NullPointerException when chain is null, before any map is built.
        chain.getClass();
        // failure_type carries the reason's wireCode. With a device, the map also gets
        // ledger_model, for three entries in all.
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("from", chain.analyticsName), TuplesKt.to("failure_type", failureType.wireCode));
        if (device != null) {
            params.put("ledger_model", device.analyticsName);
        }

        this.logEvent("ledger_migration_error", params);
    }

    public final void logLedgerMigrationSuccess(LedgerChain chain, LedgerModelInfo device) {
        chain.getClass();
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("from", chain.analyticsName));
        if (device != null) {
            params.put("ledger_model", device.analyticsName);
        }

        this.logEvent("ledger_migration_success", params);
    }
}
