/*
 * Sets up the remote configuration client when constructed. It first schedules a settings update
 * with a minimum fetch interval of 600. It then registers twenty feature-flag defaults, converted
 * to strings and sent through the client's fetcher as a JSON request. The client is created lazily
 * on the first getConfig call and reused afterwards, so both steps share one instance. Neither
 * asynchronous task is awaited here.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigDefaults {
    /**
     * Created on the first getValue and cached by Kotlin's lazy, so repeated getConfig calls
     * return the same client.
     */
    public final Lazy configHolder = LazyKt.lazy(new ConfigInitializer((byte) 18));

    public RemoteConfigDefaults() {
        FetchSettings remoteConfigSettingsBuilder = new FetchSettings();
        if (600L >= 0L) {
            remoteConfigSettingsBuilder.minimumFetchInterval = 600L;
        } else {
            Logger3.error(HashUtils.format(
                    600L,
                    "Minimum interval between fetches has to be a non-negative number. ",
                    " is an invalid argument"));
        }
        // The settings object is built from the builder and handed to a ConfigFetchTask on the
        // client's executor.
        FetchSettings remoteConfigSettings = new FetchSettings(remoteConfigSettingsBuilder);
        ConfigClient config = getConfig();
        OfferUiUtils.submitCallable(config.executor, new ConfigFetchTask(config, remoteConfigSettings, (byte) 2));

        Pair[] pairArr = new Pair[20];
        Boolean boolValueOf = Boolean.TRUE;
        // Every key maps to a Boolean default: five keys start TRUE and the other fifteen start
        // FALSE.
        pairArr[0] = TuplesKt.to("onboarding_stories_enabled", boolValueOf);
        ChainDescriptor descriptor = FeatureDefaults.chainDescriptor;
        Boolean boolValueOf2 = Boolean.FALSE;
        pairArr[1] = TuplesKt.to("android_is_swapkit_hard_switch_enabled", boolValueOf2);
        pairArr[2] = TuplesKt.to("android_is_swap_exact_output_enabled", boolValueOf2);
        pairArr[3] = TuplesKt.to("android_is_swap_v3_enabled", boolValueOf);
        pairArr[4] = TuplesKt.to("android_is_swap_redesign_enabled", boolValueOf2);
        pairArr[5] = TuplesKt.to("android_is_liquid_glass_enabled", boolValueOf2);
        pairArr[6] = TuplesKt.to("android_is_perps_enabled", boolValueOf2);
        pairArr[7] = TuplesKt.to("android_perps_battery_fee_enabled", boolValueOf2);
        pairArr[8] = TuplesKt.to("android_is_earn_enabled", boolValueOf2);
        pairArr[9] = TuplesKt.to("android_log_default_on", boolValueOf2);
        pairArr[10] = TuplesKt.to("android_in_app_review_enabled", boolValueOf2);
        pairArr[11] = TuplesKt.to("android_tonconnect_sign_message_enabled", boolValueOf);
        pairArr[12] = TuplesKt.to("android_is_ledger_multichain_enabled", boolValueOf2);
        pairArr[13] = TuplesKt.to("android_operation_transfer_enabled", boolValueOf);
        pairArr[14] = TuplesKt.to("android_operation_dapp_enabled", boolValueOf);
        pairArr[15] = TuplesKt.to("android_moonpay_ramp_enabled", boolValueOf2);
        pairArr[16] = TuplesKt.to("android_moonpay_google_pay_enabled", boolValueOf2);
        pairArr[17] = TuplesKt.to("android_is_loyalty_enabled", boolValueOf2);
        pairArr[18] = TuplesKt.to("android_import_bip39_as_legacy", boolValueOf2);
        pairArr[19] = TuplesKt.to("android_is_legacy_bip39_migration_enabled", boolValueOf2);

        // mapOf keeps the pairs in order, and a later duplicate key would overwrite an earlier
        // one.
        Map mapD = kotlin.collections.MapsKt.mapOf(pairArr);

        final ConfigClient client = getConfig();
        // Defaults are stored as strings
        final HashMap map = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) mapD.entrySet()) {
            Object value = entry.getValue();
            // A byte[] value becomes a String in the platform default charset. Any other value
            // goes through toString, so Boolean.TRUE becomes "true".
            if (value instanceof byte[]) {
                map.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                map.put((String) entry.getKey(), value.toString());
            }
        }
        PendingResult parsedUpdate;
        try {
            PerpsChangePubKey newBuilder = PendingResult.newBuilder();
            // The string map becomes the JSON body of the request.
            newBuilder.account = new JSONObject(map);
            parsedUpdate = newBuilder.toRequest();
        } catch (JSONException e) {
            // If the JSON cannot be built, a completed task with null is created and the
            // constructor returns without fetching.
            OfferUiUtils.completedTask(null);
            return;
        }
        // The fetch task is handed ResultHandler.INSTANCE and errorLogger through its j method;
        // nothing here waits for the result.
        Task taskContinueWithTask = client.fetcher.fetch(parsedUpdate);
        ErrorLogger2 errorLogger = new ErrorLogger2((byte) 2);
        taskContinueWithTask.j(ResultHandler.INSTANCE, errorLogger);
    }

    public final ConfigClient getConfig() {
        // Forces the lazy holder on the first call.
        Object value = this.configHolder.getValue();
        return (ConfigClient) value;
    }
}
