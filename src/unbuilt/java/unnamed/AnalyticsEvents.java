package unnamed;

import android.net.Uri;
import android.util.Log;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AnalyticsEvents {

    /**
     * The message is formatted only when the tag is loggable at DEBUG, so a disabled tag costs
     * just the isLoggable check.
     */
    public static void logDebug(Object arg, String tag, String message) {
        if (Log.isLoggable(tag(tag), Log.DEBUG)) {
            //noinspection UnusedVariable
            String msg = String.format(message, arg);
        }
    }

    /**
     * Same as logDebug, but gated on WARN.
     */
    public static void logWarn(Object arg, String tag, String message) {
        if (Log.isLoggable(tag(tag), Log.WARN)) {
            //noinspection UnusedVariable
            String msg = String.format(message, arg);
        }
    }

    /**
     * Every tag gets the "TRuntime." prefix, e.g. tag("Cache") gives "TRuntime.Cache".
     */
    public static String tag(String subtag) {
        return "TRuntime.".concat(subtag);
    }

    public static final void RenderSection(kp3 content, String str, String str2, Function0 function0, zq3 composer, int i) {
        int i2;
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(399486524);
        // Each parameter owns a 3-bit group in the flags. When the caller left a group zero, 4
        // marks a changed value and 2 an unchanged one.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.i(content) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.g(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.g(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.i(function0) ? 2048 : 1024;
        }
        // 1170 is the unchanged pattern for all four parameters. The body is skipped only then,
        // and only with bit 0 clear.
        if (composerImpl.R(i2 & 1, (i2 & 1171) != 1170)) {
            // The str and str2 flags keep their positions. The content and function0 flags are
            // shifted up 15 bits into the mask passed to ItemRow.
            InputHelperBase.ItemRow(null, str, str2, null, content, 0.0f, null, function0, 2, 2, composerImpl, (i2 & 112) | 805306368 | (i2 & 896) | (458752 & (i2 << 15)) | ((i2 << 15) & 234881024), 6, 217);
        } else {
            composerImpl.U();
        }
        // A non-null scope gets a lambda that reruns this call with the same arguments and the
        // caller's original flags i.
        StateHolder11 scope = composerImpl.t();
        if (scope != null) {
            scope.sink = new SectionRestartLambda(content, str, str2, function0, i, (byte) 0);
        }
    }

    public static final void RenderCard(CardInfo cardInfo, Function0 function0, zq3 composer, int i) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-279299414);
        // Flags are computed here without checking whether the caller already supplied them.
        int i2 = (composerImpl.i(cardInfo) ? 4 : 2) | i | (composerImpl.i(function0) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and both cardInfo and function0 are
        // unchanged (18 = 2 + 16).
        if (composerImpl.R(i2 & 1, (i2 & 19) != 18)) {
            // content is passed as 6, the static state, and function0's flags move from bits 4-5
            // to 10-11. Title and subtitle get no flags.
            RenderSection(FieldMath2.rememberLambda(2051417029, new DefaultContentLambda(cardInfo, (byte) 24), composerImpl), cardInfo.title, cardInfo.subtitle, function0, composerImpl, (i2 << 6) & 7168 | 6);
        } else {
            composerImpl.U();
        }
        StateHolder11 scope = composerImpl.t();
        if (scope != null) {
            scope.sink = new CardRestartLambda(cardInfo, function0, i, (byte) 23);
        }
    }

    public static final void RenderDialog(WalletStateHolder walletStateHolder, RampMode rampMode, Function0 function0, Function0 function02, Function0 function03, Function1 function1, zq3 composer, int i) {
        // Each getClass call throws NullPointerException on a null argument before anything is
        // composed.
        walletStateHolder.getClass();
        rampMode.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function1.getClass();
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(1981311408);
        int i2 = i | (composerImpl.i(walletStateHolder) ? 4 : 2) | (composerImpl.e(rampMode.ordinal()) ? 32 : 16) | (composerImpl.i(function0) ? 256 : 128) | (composerImpl.i(function02) ? 2048 : 1024) | (composerImpl.i(function1) ? 131072 : 65536);
        if (composerImpl.R(i2 & 1, (74899 & i2) != 74898)) {
            c0c state = ColorUtil.collectState(walletStateHolder.stateFlow, composerImpl);
            Modifier3 modifier = ComposeUtilsKt5.decorate(InsetUtils.padded(ProviderUtils.withFilter(ModifierCompanion.INSTANCE, ProviderUtils.fifthSet), InsetUtils.insets(composerImpl), 14), BaseValue.rememberAndroidView(composerImpl), null);
            int ordinal = rampMode.ordinal();
            int textRes;
            // Ordinals 0 and 1 pick the label. Any other value goes to Unreachable.fail, and the
            // return also skips the restart registration below.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.fail();
                    return;
                }
                textRes = R.string.deposit_dialog_button_stonfi_buy;
            } else {
                textRes = R.string.deposit_dialog_button_buy;
            }
            // function0's flags move from bits 7-8 to 10-11 for WalletActionButton.
            WalletUtils3.WalletActionButton(modifier, UtilHelpers.stringResource(composerImpl, textRes), null, function0, null, FieldMath2.rememberLambda(1920347415, new ScreenContentLambda(rampMode, function02, function03, state, function1), composerImpl), composerImpl, ((i2 << 3) & 7168) | 196608, 20);
        } else {
            composerImpl.U();
        }
        StateHolder11 scope = composerImpl.t();
        if (scope != null) {
            scope.sink = new ScreenContentLambda13(walletStateHolder, rampMode, function0, function02, function03, function1, i);
        }
    }

    public static final void RenderRow(int i, zq3 composer, c3d painter, String str, String str2, Function0 function0) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(157920721);
        // These bit positions match RenderSection's groups, so the str, str2 and function0 flags
        // pass through unshifted.
        int i4 = (composerImpl.i(painter) ? 4 : 2) | i | (composerImpl.g(str) ? 32 : 16) | (composerImpl.g(str2) ? 256 : 128) | (composerImpl.i(function0) ? 2048 : 1024);
        if (composerImpl.R(i4 & 1, (i4 & 1171) != 1170)) {
            RenderSection(FieldMath2.rememberLambda(1454727254, new ContentLambda14(painter, (byte) 2), composerImpl), str, str2, function0, composerImpl, (i4 & 7168) | (i4 & 112) | 6 | (i4 & 896));
        } else {
            composerImpl.U();
        }
        StateHolder11 scope = composerImpl.t();
        if (scope != null) {
            scope.sink = new RowRestartLambda(painter, str, str2, function0, i, (byte) 0);
        }
    }

    public static final String[] reservedParams = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"};

    /**
     * With neither query parameter, the default target is returned. Otherwise both must be valid,
     * or an error is reported and null returned; e.g. a vault alone reports "Unknown Earn network:
     * null".
     */
    public static EvmAddress parseEarnUri(Uri uri) {
        String network = AppUtils.getQueryParameterOrNull(uri, "network");
        String vaultId = AppUtils.getQueryParameterOrNull(uri, "vault");
        if (network == null && vaultId == null) {
            return DefaultEarnTarget.INSTANCE;
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale before the
        // supported-network lookup.
        String lowerCase = network != null ? network.toLowerCase(Locale.ROOT) : null;
        if (lowerCase == null || !EvmAddress.SUPPORTED_NETWORKS.contains(lowerCase)) {
            ErrorLogger.report("Unknown Earn network: " + network);
            return null;
        }
        if (vaultId == null || !EvmAddress.ADDRESS_REGEX.matches(vaultId)) {
            ErrorLogger.report("Invalid Earn vault id: " + vaultId);
            return null;
        }
        return new VaultIdentity(lowerCase, vaultId);
    }

    public static final String[] ecommerceEvents = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    public static String[] logTags;

    public static final String[] firebaseReservedEvents = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"};

    public static final String[] revenueEvents = {"ad_impression", "in_app_purchase"};

    public static final String[] revenueEventsCopy = {"ad_impression", "in_app_purchase"};
}
