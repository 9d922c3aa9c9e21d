/*
 * Composable that wires the given UTM parameters and callbacks into UtmContentBody. It remembers a
 * page-shown callback, a web view state and a broadcaster built from defaultParams, provides the
 * web view state through the Defaults9.codec composition local and renders the body inside it. A
 * restart group brackets the work: per-parameter change bits decide whether the body runs, and on
 * exit a UtmContentRestarter holding the same arguments is registered for later recomposition.
 */
package unnamed;

import com.peldevex.bus.core.contract.UtmParameters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UtmComposablesKt {
    public static final void UtmContent(Modifier modifier, String rawSource, Account5 appType, UtmParameters defaultParams,
            Function0 onPageShownImpl, Function1 onLinkClickedImpl, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1890925860);

        // Each parameter adds one of two bits depending on whether the composer saw it change;
        // appType is compared by ordinal and the last three by instance.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(rawSource) ? 32 : 16)
                | (composerImpl.changed(appType.ordinal()) ? 256 : 128)
                | (composerImpl.changedInstance(defaultParams) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPageShownImpl) ? 16384 : 8192)
                | (composerImpl.changedInstance(onLinkClickedImpl) ? 131072 : 65536);

        // Runs the body unless shouldExecute decides from the masked change bits that it can be
        // skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // When the caller's first flag bit is set and defaults are still valid, the defaults
            // section is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }

            composerImpl.endDefaults();
            // The mask repacks the change bits of modifier and onPageShownImpl for rememberLambda;
            // a changed onPageShownImpl sets 16384, which shifts down to 32.
            RememberedCallback callback = RememberUtils.rememberLambda(modifier, onPageShownImpl, composerImpl,
                    dirty >> 9 & 0x70 | dirty & 0xe, 4);
            WebViewState webViewState = CurrencyUiKt.rememberState(composerImpl);
            boolean paramsChanged = composerImpl.changed(defaultParams);
            Object remembered = composerImpl.rememberedValue();
            // The broadcaster is rebuilt only when defaultParams changed or nothing is remembered
            // yet, then stored for later recompositions.
            if (paramsChanged || remembered == SentinelHolder.unsetSentinel) {
                LazyHelper helper = AnalyticsTracker2.lazyHelper;
                remembered = (ReceiveHandler) BroadcasterDefaults.getDefaults().forParameters(defaultParams).value;
                composerImpl.updateRememberedValue(remembered);
            }

            ReceiveHandler broadcaster = (ReceiveHandler) remembered;
            ProvidableCompositionLocal codec = Defaults9.codec;
            WalletUtils2.rememberProvided(Defaults9.codec.provide(webViewState),
                    ComposableLambdaKt.rememberComposableLambda(1188725220, true, new UtmContentBody(broadcaster, appType, callback,
                            webViewState, defaultParams, rawSource, onPageShownImpl, onLinkClickedImpl), composerImpl, 54),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter receives the caller's changed value, not dirty, along with every
            // argument.
            scope.updateScope(new UtmContentRestarter(modifier, rawSource, appType, defaultParams, onPageShownImpl,
                    onLinkClickedImpl, changed));
        }

    }
}
