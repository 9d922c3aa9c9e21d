/*
 * Gathers three groups of static helpers. The first is logging gated by Android's Log.isLoggable
 * under a prefixed tag. The second is Jetpack Compose functions for sections, cards, rows and a
 * deposit dialog. The third is parsing of Earn query parameters. RenderCard and RenderRow each
 * wrap their input in a remembered content lambda and pass it, with two strings and a click
 * callback, to RenderSection, which hands everything on to InputHelperBase.ItemRow. Every Compose
 * function opens a restart group, folds per-argument change bits into the caller's flags, skips
 * its body when nothing changed, and registers a restart lambda.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.graphics.painter.Painter;

import android.net.Uri;
import android.util.Log;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.peldevex.tonkeeper.R;

public abstract class AnalyticsEvents {

    /**
     * Formats message with arg only after isLoggable reports DEBUG as enabled for the prefixed
     * tag, so the formatting cost is paid only then.
     */
    public static void logDebug(Object arg, String tag, String message) {
        if (Log.isLoggable(tag(tag), Log.DEBUG)) {
            //noinspection UnusedVariable
            String msg = String.format(message, arg);
        }
    }

    /**
     * Uses the same gate as logDebug, at WARN level.
     */
    public static void logWarn(Object arg, String tag, String message) {
        if (Log.isLoggable(tag(tag), Log.WARN)) {
            //noinspection UnusedVariable
            String msg = String.format(message, arg);
        }
    }

    /**
     * Both log helpers go through this, so tag("Sync") gives "TRuntime.Sync".
     */
    public static String tag(String subtag) {
        return "TRuntime.".concat(subtag);
    }

    /**
     * i carries the caller's change flags, two bits per argument starting at bit 1, in the order
     * content, str, str2, function0. When a pair is still zero, the composer compares that
     * argument itself and writes 4, 32, 256 or 2048 for changed, or 2, 16, 128 or 1024 for
     * unchanged.
     */
    public static final void RenderSection(ComposableLambda content, String str, String str2, Function0 function0, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(399486524);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changedInstance(content) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 and the low bit of each pair. The result equals 1170
        // (2+16+128+1024) only when all four arguments are marked unchanged and bit 0 is clear,
        // and only then may the body be skipped.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The shifts move content's and function0's flag bits into the slots ItemRow reads,
            // while str and str2 keep their positions.
            InputHelperBase.ItemRow(null, str, str2, null, content, 0.0f, null, function0, 2, 2, composerImpl, (i2 & 112) | 805306368 | (i2 & 896) | (458752 & (i2 << 15)) | ((i2 << 15) & 234881024), 6, 217);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body read state. Registering SectionRestartLambda with the
        // same arguments and the original i lets the runtime redo just this group.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestartLambda(content, str, str2, function0, i, (byte) 0));
        }
    }

    /**
     * Shows cardInfo's title and subtitle through RenderSection, and the remembered content lambda
     * also captures cardInfo. Unlike RenderSection, it always compares both of its arguments
     * instead of trusting bits already set in i.
     */
    public static final void RenderCard(CardInfo cardInfo, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-279299414);
        int i2 = (composerImpl.changedInstance(cardInfo) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16);
        // Skips only when both arguments are marked unchanged, giving 2+16 = 18 under mask 19,
        // with bit 0 clear.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // (i2 << 6) & 7168 moves function0's bits from 16/32 to 1024/2048, its slot in
            // RenderSection. The constant 6 fills both content bits, so RenderSection does not
            // compare the freshly remembered lambda. The str and str2 bits stay zero, so
            // RenderSection compares those itself.
            RenderSection(ComposableLambdaKt.rememberComposableLambda(2051417029, true, new DefaultContentLambda(cardInfo, (byte) 24), composerImpl, 54), cardInfo.title, cardInfo.subtitle, function0, composerImpl, (i2 << 6) & 7168 | 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestartLambda(cardInfo, function0, i, (byte) 23));
        }
    }

    /**
     * Draws a wallet action button whose label depends on rampMode. Its content lambda receives
     * rampMode, the collected wallet state and the remaining callbacks.
     */
    public static final void RenderDialog(WalletStateHolder walletStateHolder, RampMode rampMode, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Composer composer, int i) {
        // Each getClass() call dereferences an argument, so a null in any of the six throws
        // NullPointerException before the group starts.
        walletStateHolder.getClass();
        rampMode.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1981311408);
        int i2 = i | (composerImpl.changedInstance(walletStateHolder) ? 4 : 2) | (composerImpl.changed(rampMode.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128) | (composerImpl.changedInstance(function02) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 131072 : 65536);
        if (composerImpl.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            // Collecting stateFlow ties this group to the wallet state. The resulting state object
            // is passed into ScreenContentLambda.
            MutableState state = (MutableState) SnapshotStateKt.collectAsState(walletStateHolder.stateFlow, null, composerImpl, 0, 1);
            Modifier modifier = NestedScrollModifierKt.nestedScroll(InsetUtils.padded(ProviderUtils.withFilter(Modifier.Companion, ProviderUtils.fifthSet), InsetUtils.insets(composerImpl), 14), AppUtils.rememberNestedScrollInteropConnection(composerImpl), null);
            // Ordinal 0 picks deposit_dialog_button_buy and ordinal 1 picks
            // deposit_dialog_button_stonfi_buy. Any other ordinal goes to Unreachable.fail, and
            // the function returns.
            int ordinal = rampMode.ordinal();
            int textRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.fail();
                    return;
                }
                textRes = R.string.deposit_dialog_button_stonfi_buy;
            } else {
                textRes = R.string.deposit_dialog_button_buy;
            }
            // (i2 << 3) & 7168 moves function0's 128/256 bits to 1024/2048, the fourth-argument
            // slot where function0 is passed. 196608 equals 6 << 15, which fills the sixth
            // argument's slot for the remembered lambda, just as 6 does for RenderSection's first
            // slot.
            WalletUtils3.WalletActionButton(modifier, UtilHelpers.stringResource(composerImpl, textRes), null, function0, null, ComposableLambdaKt.rememberComposableLambda(1920347415, true, new ScreenContentLambda(rampMode, function02, function03, state, function1), composerImpl, 54), composerImpl, ((i2 << 3) & 7168) | 196608, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda13(walletStateHolder, rampMode, function0, function02, function03, function1, i));
        }
    }

    /**
     * Takes i and composer first, unlike its siblings, but otherwise mirrors RenderCard. painter
     * goes into the remembered content lambda, and the flag bits for str, str2 and function0 reach
     * RenderSection unshifted because their slots already line up.
     */
    public static final void RenderRow(int i, Composer composer, Painter painter, String str, String str2, Function0 function0) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(157920721);
        int i4 = (composerImpl.changedInstance(painter) ? 4 : 2) | i | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changed(str2) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            RenderSection(ComposableLambdaKt.rememberComposableLambda(1454727254, true, new ContentLambda14(painter, (byte) 2), composerImpl, 54), str, str2, function0, composerImpl, (i4 & 7168) | (i4 & 112) | 6 | (i4 & 896));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda(painter, str, str2, function0, i, (byte) 0));
        }
    }

    public static final String[] reservedParams = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_ab", "_cmp"};

    /**
     * Returns DefaultEarnTarget.INSTANCE when neither network nor vault is present. It returns
     * null after reporting through ErrorLogger when either one is bad, and otherwise returns a
     * VaultIdentity.
     */
    public static EvmAddress parseEarnUri(Uri uri) {
        String network = AppUtils.getQueryParameterOrNull(uri, "network");
        String vaultId = AppUtils.getQueryParameterOrNull(uri, "vault");
        if (network == null && vaultId == null) {
            return DefaultEarnTarget.INSTANCE;
        }
        // Locale.ROOT makes lowercasing independent of the device locale, so "ETH" becomes "eth"
        // before the SUPPORTED_NETWORKS lookup.
        String lowerCase = network != null ? network.toLowerCase(Locale.ROOT) : null;
        // A vault given without a network lands here. Because network is null, the report reads
        // "Unknown Earn network: null" and null is returned.
        if (lowerCase == null || !EvmAddress.SUPPORTED_NETWORKS.contains(lowerCase)) {
            ErrorLogger.report("Unknown Earn network: " + network);
            return null;
        }
        // Reached only with a supported network. A missing vault, or one that ADDRESS_REGEX
        // rejects, is reported and yields null.
        if (vaultId == null || !EvmAddress.ADDRESS_REGEX.matches(vaultId)) {
            ErrorLogger.report("Invalid Earn vault id: " + vaultId);
            return null;
        }
        // Stores the lowercased network, not the raw query value.
        return new VaultIdentity(lowerCase, vaultId);
    }

    public static final String[] ecommerceEvents = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    public static String[] logTags;

    public static final String[] firebaseReservedEvents = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"};

    public static final String[] revenueEvents = {"ad_impression", "in_app_purchase"};

    /**
     * This is a separate array with the same contents as revenueEvents, so writing into one leaves
     * the other unchanged.
     */
    public static final String[] revenueEventsCopy = {"ad_impression", "in_app_purchase"};
}
