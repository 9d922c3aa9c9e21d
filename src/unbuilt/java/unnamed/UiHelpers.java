/*
 * Shared Compose building blocks plus two platform helpers. PagerIndicators draws either a
 * placeholder bar or the indicator row. ContentBox hands its arguments to StatefulBox, which
 * remembers a state holder, gets a ViewAnchor from rememberViewCallback and provides it to its
 * content through CompositionLocals.LOCAL_ANCHOR. Each composable wraps its body in a restart
 * group and, when the composer returns a scope, registers a lambda that re-runs it with the same
 * arguments. getColumnIndexOrThrow resolves a column by name, and isVpnActive inspects the active
 * network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UiHelpers {
    /**
     * All five shape constants are built with the same byte argument, 15.
     */
    public static final HermesBatch SMALL_SHAPE = new HermesBatch((byte) 15);
    public static final HermesBatch MEDIUM_SHAPE = new HermesBatch((byte) 15);
    public static final HermesBatch LARGE_SHAPE = new HermesBatch((byte) 15);
    public static final HermesBatch XLARGE_SHAPE = new HermesBatch((byte) 15);
    public static final HermesBatch FULL_SHAPE = new HermesBatch((byte) 15);

    public static final void PagerIndicators(Modifier modifier, PageList pagerTabs, int selectedTabIndex, Function1 onTabSelected, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(700878528);
        // Each parameter gets its own change bits: tabs 32 or 16, index 256 or 128, callback 2048
        // or 1024. The modifier slot is fixed at 6, so the modifier never decides skipping.
        int i = changed | 6 | (composerImpl.changed(pagerTabs) ? 32 : 16) | (composerImpl.changed(selectedTabIndex) ? 256 : 128) | (composerImpl.changedInstance(onTabSelected) ? 2048 : 1024);
        int fallbackIndex = 0;
        Modifier currentModifier;
        ScopeUpdateScope restartScope;
        Function2 updateLambda;
        // Mask 1171 keeps bits 0, 1, 4, 7 and 10, and the result equals 1170 only when all three
        // checked parameters report unchanged and bit 0 is clear. For example, all unchanged gives
        // 6|16|128|1024 = 1174, which masks to 1170, so the body may be skipped; a changed tab
        // list swaps 16 for 32 and forces the body to run.
        if (composerImpl.shouldExecute((i & 1171) != 1170, i & 1)) {
            boolean empty = pagerTabs.isEmpty();
            currentModifier = Modifier.Companion;
            if (empty) {
                // Distinct group keys keep the empty and non-empty layouts apart in the
                // composition.
                composerImpl.startReplaceableGroup(2036390708);
                Modifier sizedModifier = SizeModifiers.height(SizeKt.fillMaxWidth(currentModifier, 1.0F), 40.0f);
                OutlineShape shape = ((ShapeScheme) composerImpl.consume(LocalShapes.LOCAL)).extraLarge;
                PlaceholderKt.Placeholder(ViewUtils3.withColor(sizedModifier, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary(), shape), composerImpl, 0);
                composerImpl.endReplaceGroup();
                // The empty branch closes the restart group and registers its own restart lambda
                // here, then returns. This way the shared endRestartGroup below runs only on the
                // other paths.
                restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    updateLambda = new PagerPlaceholderLambda(selectedTabIndex, changed, pagerTabs, onTabSelected);
                    restartScope.updateScope(updateLambda);
                    return;
                }
                return;
            }
            composerImpl.startReplaceableGroup(2036680930);
            composerImpl.endReplaceGroup();
            int size = pagerTabs.size();
            Iterator it = pagerTabs.iterator();
            // The search matches by tabId, not by position. With tabIds 5, 9 and 12, a
            // selectedTabIndex of 9 gives 1, and an id that is not present leaves -1.
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                } else {
                    if (((TabItem) it.next()).tabId == selectedTabIndex) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            // Falls back to the first page when the selected tab is not in the list.
            int pageIndex = i2 >= 0 ? i2 : fallbackIndex;
            Modifier sizedModifier = SizeModifiers.height(SizeKt.fillMaxWidth(currentModifier, 1.0F), 40.0f);
            OutlineShape shape = ((ShapeScheme) composerImpl.consume(LocalShapes.LOCAL)).extraLarge;
            // This is the same 40-high, full-width bar as the placeholder, with the same color and
            // shape, padded by 4 before the indicators are drawn inside it.
            Modifier modifierPadding = ChainAssetUtils.padding(ViewUtils3.withColor(sizedModifier, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary(), shape), 4.0f);
            PagerIndicatorLambda pagerIndicatorLambda = new PagerIndicatorLambda(size, pageIndex, pagerTabs, onTabSelected);
            ContentDisplay.showContent(modifierPadding, null, ComposableLambdaKt.rememberComposableLambda(-1145969750, true, pagerIndicatorLambda, composerImpl, 54), composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        updateLambda = new PagerIndicatorsLambda((byte) 22, selectedTabIndex, changed, currentModifier, pagerTabs, onTabSelected);
        restartScope.updateScope(updateLambda);
    }

    public static final void ContentBox(Modifier modifier, ComposableContent composableLambda, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2064964257);
        // A slot the caller has already filled is used as is. Otherwise the modifier contributes 4
        // if changed and 2 if not, and the lambda contributes 32 or 16.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 32 : 16;
        }
        // The body is skipped only when both parameters report unchanged: 2|16 = 18 after masking
        // with 19, with bit 0 clear.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Remaps the flags to StatefulBox's layout: modifier bits stay in 14, lambda bits move
            // up three places into 896 (its third slot), and 48 fills the second slot. For
            // example, 2|32 = 34 becomes 256|2|48 = 306.
            StatefulBox(modifier, composableLambda, composerImpl, ((i2 << 3) & 896) | ((i2 & 14) | 48));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new UpdateLambda(modifier, composableLambda, i, (byte) 0));
        }
    }

    public static final void StatefulBox(Modifier modifier, ComposableContent content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(771959668);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 146 is 128|16|2, the all-unchanged pattern. With 306 from ContentBox the masked value is
        // 18, so the body runs.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Remembered slots are read in call order, so the state holder and the
            // RenderFlowSource each keep their place across recompositions. Each is created only
            // while its slot still holds the unset sentinel.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object configFlag = SentinelHolder.unsetSentinel;
            if (objRememberedValue == configFlag) {
                objRememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, StatePolicies.DEFAULT);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == configFlag) {
                objRememberedValue2 = new RenderFlowSource(mutableState, (byte) 2);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ViewAnchor anchorRef = rememberViewCallback((Function0) objRememberedValue2, composerImpl, 0);
            // The anchor is provided under LOCAL_ANCHOR to a remembered lambda that receives the
            // modifier, the state holder and the content.
            Layouts.adoptContent(CompositionLocals.LOCAL_ANCHOR.provides(anchorRef), ComposableLambdaKt.rememberComposableLambda(-291176396, true, new ComposeSlotLambda(modifier, mutableState, content, (byte) 4), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new UpdateLambda(modifier, content, changed, (byte) 1));
        }
    }

    public static final int getColumnIndexOrThrow(Statement statement, String name) {
        int columnIndex = AuthRequestParams.findColumnIndex(statement, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // This is reached only on a miss. The message lists every column name, for example "Column
        // 'age' does not exist. Available columns: [id, name]", and the limit of -1 means no names
        // are cut off.
        int columnCount = statement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) + "]");
    }

    public static final boolean isVpnActive(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            // A missing service, active network or capabilities object each yields false.
            if (connectivityManager == null) {
                return false;
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            // Transport 4 is NetworkCapabilities.TRANSPORT_VPN.
            return networkCapabilities.hasTransport(4);
        } catch (SecurityException e) {
            AppLogger.INSTANCE.warn(e, "isVpnActive: network capabilities are unavailable");
            return false;
        }
    }

    public static final ViewAnchor rememberViewCallback(Function0 function0, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean viewChanged = composerImpl.changed(view);
        Object objRememberedValue = composerImpl.rememberedValue();
        Object configFlag = SentinelHolder.unsetSentinel;
        // The anchor is rebuilt only when the local View changes or nothing is remembered yet. A
        // new function0 with the same View keeps the old anchor and its old callback.
        if (viewChanged || objRememberedValue == configFlag) {
            objRememberedValue = new ViewAnchor(view, null, function0);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        ViewAnchor viewAnchor = (ViewAnchor) objRememberedValue;
        boolean anchorChanged = composerImpl.changedInstance(viewAnchor);
        Object objRememberedValue2 = composerImpl.rememberedValue();
        // The dispatcher follows the anchor instance, so it is rebuilt exactly when the anchor is.
        if (anchorChanged || objRememberedValue2 == configFlag) {
            objRememberedValue2 = new ViewActionDispatcher(viewAnchor, (byte) 3);
            composerImpl.updateRememberedValue(objRememberedValue2);
        }
        CoroutineScopeHolder.registerDispose(viewAnchor, (Function1) objRememberedValue2, composerImpl);
        return viewAnchor;
    }
}
