/*
 * Implements AnalyticsListener by forwarding each event to the MapCallback given in the
 * constructor. The pass-through methods relay a name and a map unchanged. The tracking methods
 * first build a HashMap of parameters from enum values and optional arguments, then send it under
 * a fixed event name. Every call reaches the callback synchronously on the caller's thread.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AnalyticsEventLogger implements AnalyticsListener {
    public final MapCallback analytics;

    public AnalyticsEventLogger(MapCallback mapCallback) {
        this.analytics = mapCallback;
    }

    @Override
    public void logEvent(String str, Map emptyMapHolder) {
        this.analytics.onEvent(str, emptyMapHolder);
    }

    @Override
    public void logHashMapEvent(String str, HashMap map) {
        this.analytics.onEvent(str, map);
    }

    @Override
    public void trackBatterySelect(ActionSource from, ActionType type, ActionSize size, String str, String str2) {
        // The from, type and size keys are always present; promo and jetton are added only when
        // non-null, so a null argument leaves its key out instead of storing null.
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(TuplesKt.to("from", from.label), TuplesKt.to("type", type.value), TuplesKt.to("size", size.value));
        if (str != null) {
            hashMapC.put("promo", str);
        }
        if (str2 != null) {
            hashMapC.put("jetton", str2);
        }
        this.analytics.onEvent("battery_select", hashMapC);
    }

    @Override
    public void trackBatterySuccess(ActionSource from, ActionType type, ActionSize size, String str, String str2) {
        // Builds the same keys as trackBatterySelect; only the event name differs.
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(TuplesKt.to("from", from.label), TuplesKt.to("type", type.value), TuplesKt.to("size", size.value));
        if (str != null) {
            hashMapC.put("promo", str);
        }
        if (str2 != null) {
            hashMapC.put("jetton", str2);
        }
        this.analytics.onEvent("battery_success", hashMapC);
    }

    @Override
    public void logMapEvent(String str, Map map) {
        this.analytics.onEvent(str, map);
    }

    @Override
    public void trackEarnEntryView(EarnCategory from, Integer num, Double d, String str) {
        // Only from is always present, and the other keys are added when their argument is given;
        // for example num 3, d null and str null yields just from and vaults_count.
        HashMap<String, Object> hashMapC = MapsKt.hashMapOf(TuplesKt.to("from", from.value));
        if (num != null) {
            hashMapC.put("vaults_count", Integer.valueOf(num.intValue()));
        }
        if (d != null) {
            hashMapC.put("balance_usd", Double.valueOf(d.doubleValue()));
        }
        if (str != null) {
            hashMapC.put("asset", str);
        }
        // Goes through logHashMapEvent rather than calling the callback directly, so a change to
        // that method also changes how this event is sent.
        logHashMapEvent("earn_entry_view", hashMapC);
    }
}
