/*
 * Groups wallet-screen helpers: three configuration keys built at class load, a Compose function
 * rendering the wallet list screen, a parser from version text to WalletVersion, and an average of
 * item sizes. The Compose function records which arguments changed in three bit words and skips
 * when none did. Otherwise it starts a flow-collecting effect and builds a remembered content
 * lambda for ojn.c. It then registers a copy of itself with the same arguments for recomposition.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;

import java.util.List;
import androidx.compose.runtime.EffectsKt;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class WalletUtils5 {

    /**
     * Each key pairs a name with a boolean flag and a lambda; the other two are built in the
     * static block after this one.
     */
    public static final ConfigurationKey TEST_TAGS_AS_RESOURCE_ID = new ConfigurationKey("TestTagsAsResourceId", false, new ModuleDefinitionLambda((byte) 1));
    public static final ConfigurationKey ACCESSIBILITY_CLASS_NAME;
    public static final ConfigurationKey CREDENTIAL_REQUEST;

    static {
        MergePolicyLambda mergePolicy = new MergePolicyLambda((byte) 23);
        ACCESSIBILITY_CLASS_NAME = new ConfigurationKey("AccessibilityClassName", true, mergePolicy);
        CREDENTIAL_REQUEST = new ConfigurationKey("CredentialRequest", false, new ModuleDefinitionLambda((byte) 2));
    }

    public WalletUtils5() {
    }

    public static final void renderWalletScreen(final Function0 function0, final Function0 function02, final Function1 function1, final Function0 function03, final Function0 function04, final Function0 function05, final Function0 function06, final Function0 function07, final Function2 function2, final Function1 function12, final Function0 function08, final Function0 function09, final Function0 function010, final Function0 function011, final Function0 function012, final Function0 function013, final Function0 function014, final Function0 function015, final Function1 function13, final Function1 function14, final Function2 function22, final Flow flow, final Function0 function016, final Function0 function017, final Function1 function18, final ComposeLambda composeLambda, final Function1 function19, final ComposeLambda composeLambda1, final Function2 function23, Composer composer, final int changed) {
        // Only the first thirteen callbacks are null-checked before composing; the rest, and flow,
        // are not checked here.
        function0.getClass();
        function02.getClass();
        function1.getClass();
        function03.getClass();
        function04.getClass();
        function05.getClass();
        function06.getClass();
        function07.getClass();
        function2.getClass();
        function12.getClass();
        function08.getClass();
        function09.getClass();
        function010.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path below reaches endRestartGroup, which pairs with this start.
        composerImpl.startRestartGroup(-169462710);
        // Each argument gets a 3-bit slot above bit 0: changedInstance true stores 4 << 3k, false
        // stores 2 << 3k, so function0 gives 4 or 2 and function02 gives 32 or 16. Only dirty
        // merges in the caller's changed bits.
        int dirty = changed | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changedInstance(function02) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128) | (composerImpl.changedInstance(function03) ? 2048 : 1024) | (composerImpl.changedInstance(function04) ? 16384 : 8192);
        dirty = dirty | (composerImpl.changedInstance(function05) ? 131072 : 65536);
        dirty = dirty | (composerImpl.changedInstance(function06) ? 1048576 : 524288);
        dirty = dirty | (composerImpl.changedInstance(function07) ? 8388608 : 4194304);
        dirty = dirty | (composerImpl.changedInstance(function2) ? 67108864 : 33554432);
        dirty = dirty | (composerImpl.changedInstance(function12) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.changedInstance(function08) ? 4 : 2) | (composerImpl.changedInstance(function09) ? 32 : 16) | (composerImpl.changedInstance(function010) ? 256 : 128) | (composerImpl.changedInstance(function011) ? 2048 : 1024) | (composerImpl.changedInstance(function012) ? 16384 : 8192) | (composerImpl.changedInstance(function013) ? 131072 : 65536) | (composerImpl.changedInstance(function014) ? 1048576 : 524288) | (composerImpl.changedInstance(function015) ? 8388608 : 4194304) | (composerImpl.changedInstance(function13) ? 67108864 : 33554432) | (composerImpl.changedInstance(function14) ? 536870912 : 268435456);
        // flow is compared with changed, by equality, unlike the callbacks.
        int dirty2 = (composerImpl.changedInstance(function22) ? 4 : 2) | (composerImpl.changed(flow) ? 32 : 16) | (composerImpl.changedInstance(function016) ? 256 : 128) | (composerImpl.changedInstance(function017) ? 2048 : 1024) | (composerImpl.changedInstance(function18) ? 16384 : 8192) | (composerImpl.changedInstance(composeLambda) ? 131072 : 65536) | (composerImpl.changedInstance(function19) ? 1048576 : 524288) | (composerImpl.changedInstance(composeLambda1) ? 8388608 : 4194304) | (composerImpl.changedInstance(function23) ? 67108864 : 33554432);
        // Mask 0x12492493 keeps bit 0 and the low bit of every slot; the body can be skipped only
        // when every slot has that low bit set and bit 0 is clear. A slot holding 4, as when
        // function0 changed, has the low bit clear, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (0x2492493 & dirty2) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ContentTheme theme = ContentHelpers.createTheme(new NavKey[]{WalletType.INSTANCE}, composerImpl);
            ScreenListState listState = ComposeDefaults.createDefaultState(composerImpl);
            // The effect lambda is rebuilt when flow's slot (bits 4-6) reads 32, when it holds
            // none of 16, 32 or 48 and changedInstance reports a change, or when listState
            // changed. The non-short-circuit | keeps changed(listState) running on every pass.
            boolean effectInvalid = ((dirty2 & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(flow) || (dirty2 & 0x30) == 32) | composerImpl.changed(listState);
            Object effect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // empty marks a slot never written, so the first composition always creates the value.
            if (effectInvalid || effect == empty) {
                effect = new FlowEffectLambda(flow, listState, null, (byte) 0);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on flow, so the effect restarts when a different flow arrives.
            EffectsKt.LaunchedEffect(flow, (Function2) effect, composerImpl, 0);
            // Rebuilt when any callback slot reads the changed value (4 in slot 0, 32 in slot 1,
            // and so on) or listState changed; flow's slot is not checked because the content does
            // not receive flow.
            boolean contentInvalid = (dirty1 & 0x70000000) == 536870912 | ((dirty & 0x70000) == 131072 | ((dirty & 0xe) == 4
                    | (dirty & 0x70) == 32 | (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608 | (dirty & 0x380) == 256
                    | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000000) == 536870912 | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384) | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256
                    | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072
                    | (dirty1 & 0x380000) == 1048576 | (dirty1 & 0x1c00000) == 8388608 | (dirty1 & 0xe000000) == 67108864)
                    | (dirty2 & 0xe) == 4 | composerImpl.changed(listState) | (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048 | (dirty2 & 0xe000) == 16384
                    | (dirty2 & 0x70000) == 131072 | (dirty2 & 0x380000) == 1048576 | (dirty2 & 0x1c00000) == 8388608
                    | (dirty2 & 0xe000000) == 67108864;
            Object content = composerImpl.rememberedValue();
            if (contentInvalid || content == empty) {
                // Arguments follow the WalletListContent constructor, not this signature:
                // function06 and function07 come before function1, and function2 and function12
                // before function03.
                WalletListContent newContent = new WalletListContent(function0, function02, function06, function07, function1, function2, function12,
                        function03, function04, function05, function08, function09, function010, function011, function012,
                        function013, function014, function015, function13, function14, function22, listState, function016,
                        function017, function18, composeLambda, function19, composeLambda1, function23);
                composerImpl.updateRememberedValue(newContent);
                content = newContent;
            }
            ojn.c(null, theme, null, null, (Function1) content, composerImpl, 0, 13);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // If the composer returns a scope, a ScreenContentFunction holding every argument and the
        // original changed value is registered so recomposition can call this function again.
        if (scope != null) {
            scope.updateScope(new ScreenContentFunction(function0, function02, function1, function03, function04, function05, function06, function07,
                    function2, function12, function08, function09, function010, function011, function012, function013,
                    function014, function015, function13, function14, function22, flow, function016, function017,
                    function18, composeLambda, function19, composeLambda1, function23, changed));
        }
    }

    public static WalletVersion parseWalletVersion(final String version) {
        String normalized;
        // Lower-cased with Locale.ROOT and stripped of spaces and underscores, so "Wallet V4_R2"
        // becomes "walletv4r2" and maps to WALLET_V4_R2; hyphens are kept, so "wallet-v4r2"
        // matches nothing.
        if (version != null) {
            String lowerCase = version.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            normalized = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(lowerCase, " ", "", false), "_", "", false);
        } else {
            normalized = null;
        }

        if (normalized != null) {
            switch (normalized) {
                case "walletv3r1":
                    return WalletVersion.WALLET_V3_R1;
                case "walletv3r2":
                    return WalletVersion.WALLET_V3_R2;
                case "walletv4r2":
                    return WalletVersion.WALLET_V4_R2;
                case "walletv5r1":
                    return WalletVersion.WALLET_V5_R1;
                default:
                    break;
            }
        }

        // Null and unmatched strings both fall back to
        // TonTransactionFactory.DEFAULT_WALLET_VERSION; no error is raised.
        return TonTransactionFactory.DEFAULT_WALLET_VERSION;
    }

    /**
     * Integer mean of the p values in layoutInfo.l plus layoutInfo.r, e.g. 10, 20 and 31 with r 4
     * give 61 / 3 = 20, plus 4 = 24; an empty list returns 0 without adding r.
     */
    public static final int averageItemSize(ItemsLayoutInfo layoutInfo) {
        List items = layoutInfo.l;
        if (items.isEmpty()) {
            return 0;
        } else {
            int size = items.size();
            int total = 0;

            for (int index = 0; index < size; ++index) {
                total += ((LazyItemInfo) items.get(index)).p;
            }

            return total / items.size() + layoutInfo.r;
        }
    }

    public WalletUtils5(int i) {
    }
}
