/*
 * Turns wallet operation, send and raffle actions into analytics events. Each method packs its
 * arguments into a HashMap under fixed snake_case keys and hands it, with a fixed event name, to
 * the MapCallback sink. Enum-like arguments contribute their value or analyticsName field rather
 * than themselves. Nullable extras are added only when non-null, so a missing key means the value
 * was not supplied. The getClass() calls on arguments act as null checks: they throw
 * NullPointerException before any event is sent.
 */
package unnamed;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AnalyticsTracker implements AnalyticsReporter {
    public final byte kind;
    public final MapCallback sink;

    public AnalyticsTracker(MapCallback sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    /**
     * Sends op_attempt with four fixed keys. operationId is not null-checked, so a null id is
     * stored as a null map value, while a null flow or operation throws when its field is read.
     */
    public void trackOperationAttempt(String operationId, WalletAction flow, WalletAction2 operation, String attemptSource, long startedAtMs, String otherMetadata) {
        HashMap valuesMap = MapsKt.hashMapOf(TuplesKt.to("operation_id", operationId), TuplesKt.to("flow", flow.analyticsName), TuplesKt.to("operation", operation.value), TuplesKt.to("started_at_ms", startedAtMs));

        if(attemptSource != null) {
            valuesMap.put("attempt_source", attemptSource);
        }

        if(otherMetadata != null) {
            valuesMap.put("other_metadata", otherMetadata);
        }

        this.sink.onEvent("op_attempt", valuesMap);
    }

    /**
     * Sends op_terminal with six fixed keys and, unlike the attempt event, rejects a null
     * operationId up front. Each optional trailing argument adds its key only when non-null, so a
     * call with only stage set yields seven keys.
     */
    public void trackOperationTerminal(String operationId, WalletAction flow, WalletAction2 operation, OperationOutcome outcome, double durationMs, long finishedAtMs, Integer errorCode, String errorMessage, String errorType, String stage, String otherMetadata) {
        operationId.getClass();
        HashMap valuesMap = MapsKt.hashMapOf(TuplesKt.to("operation_id", operationId), TuplesKt.to("flow", flow.analyticsName), TuplesKt.to("operation", operation.value), TuplesKt.to("outcome", outcome.value), TuplesKt.to("duration_ms", durationMs), TuplesKt.to("finished_at_ms", finishedAtMs));

        if(errorCode != null) {
            valuesMap.put("error_code", errorCode.intValue());
        }

        if(errorMessage != null) {
            valuesMap.put("error_message", errorMessage);
        }

        if(errorType != null) {
            valuesMap.put("error_type", errorType);
        }

        if(stage != null) {
            valuesMap.put("stage", stage);
        }

        if(otherMetadata != null) {
            valuesMap.put("other_metadata", otherMetadata);
        }

        this.sink.onEvent("op_terminal", valuesMap);
    }

    /**
     * Raffle banner events go through track and carry only the source value.
     */
    public void trackRaffleBannerClick(RaffleSource source) {
        this.track("raffle_banner_click", MapsKt.hashMapOf(TuplesKt.to("source", source.value)));
    }

    public void trackRaffleBannerView(RaffleSource source) {
        this.track("raffle_banner_view", MapsKt.hashMapOf(TuplesKt.to("source", source.value)));
    }

    /**
     * Only from is null-checked here, so a null asset is stored as a null value. amount is boxed
     * as a Double.
     */
    public void trackSendClick(ConnectSource from, String asset, double amount) {
        from.getClass();
        HashMap valuesMap = MapsKt.hashMapOf(TuplesKt.to("from", from.value), TuplesKt.to("asset", asset), TuplesKt.to("amount", amount));
        this.sink.onEvent("send_click", valuesMap);
    }

    public void trackSendConfirm(ConnectSource from, String asset, double amount, PaymentType feeAsset) {
        from.getClass();
        feeAsset.getClass();
        HashMap valuesMap = MapsKt.hashMapOf(TuplesKt.to("from", from.value), TuplesKt.to("asset", asset), TuplesKt.to("amount", amount), TuplesKt.to("fee_asset", feeAsset.value));
        this.sink.onEvent("send_confirm", valuesMap);
    }

    public void trackSendFailed(ConnectSource from, String asset, double amount, PaymentType feeAsset, String errorMessage) {
        from.getClass();
        asset.getClass();
        feeAsset.getClass();
        // error_code is always 0 in this event, and errorMessage is stored as given, null
        // included.
        HashMap valuesMap = MapsKt.hashMapOf(TuplesKt.to("from", from.value), TuplesKt.to("asset", asset), TuplesKt.to("amount", amount), TuplesKt.to("fee_asset", feeAsset.value), TuplesKt.to("error_code", 0), TuplesKt.to("error_message", errorMessage));
        this.sink.onEvent("send_failed", valuesMap);
    }

    public void trackSendSuccess(ConnectSource from, String asset, double amount, PaymentType feeAsset) {
        from.getClass();
        asset.getClass();
        feeAsset.getClass();
        HashMap valuesMap = MapsKt.hashMapOf(TuplesKt.to("from", from.value), TuplesKt.to("asset", asset), TuplesKt.to("amount", amount), TuplesKt.to("fee_asset", feeAsset.value));
        this.sink.onEvent("send_success", valuesMap);
    }

    /**
     * Forwards the event name and the same properties map to the sink.
     */
    public void track(String eventName, HashMap properties) {
        byte kind = this.kind;
        MapCallback sink = this.sink;
        switch(kind) {
            case 0: {
                sink.onEvent(eventName, properties);
                return;
            }
            default: {
                sink.onEvent(eventName, properties);
                return;
            }
        }
    }
}
