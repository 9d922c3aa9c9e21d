/*
 * Composable body, called with a scope, a Composer and a change mask, that shows a sheet while a
 * remembered expanded flag and the enabled input are both true. It remembers an expanded
 * MutableState, a StatusPoller handed to AppUtils.launchedEffect keyed on enabled, and a
 * ClickAction used as the sheet's dismiss action. The sheet's content is a HomeFeedComposable that
 * receives nearly all stored inputs unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class ToggleSection implements Function3 {
    public final boolean enabled;
    public final Function0 onClick;
    public final List items;
    public final List rows;
    public final List headers;
    public final List footers;
    public final ShelfModel config;
    public final boolean visible;
    public final Flow flow;
    public final List extras;
    public final MarketListKey theme;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final Function3 content;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onCancel;
    public final Function0 onReset;
    public final Function1 onError;
    public final Function2 onLoad;
    public final boolean showRetry;
    public final Function0 onRetry;
    public final Function1 onDetails;
    public final Function1 onBack;
    public final boolean showHint;
    public final Map values;
    public final Function2 onValue;
    public final Function2 onAction;
    public final Function3 trailing;

    /**
     * Stores inputs as given; invoke reads enabled and onClick itself and passes every other
     * field, plus onClick, to HomeFeedComposable.
     */
    public ToggleSection(boolean enabled, Function0 onClick, List items, List rows, List headers, List footers, ShelfModel config, boolean visible, Flow flow, List extras, MarketListKey theme, boolean dismissible, Function0 onDismiss, Function3 content, Function1 onSelect, Function1 onChange, Function1 onCancel, Function0 onReset, Function1 onError, Function2 onLoad, boolean showRetry, Function0 onRetry, Function1 onDetails, Function1 onBack, boolean showHint, Map values, Function2 onValue, Function2 onAction, Function3 trailing) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.rows = rows;
        this.headers = headers;
        this.footers = footers;
        this.config = config;
        this.visible = visible;
        this.flow = flow;
        this.extras = extras;
        this.theme = theme;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onError = onError;
        this.onLoad = onLoad;
        this.showRetry = showRetry;
        this.onRetry = onRetry;
        this.onDetails = onDetails;
        this.onBack = onBack;
        this.showHint = showHint;
        this.values = values;
        this.onValue = onValue;
        this.onAction = onAction;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        boolean shouldRun;
        // Skipping is possible only when the mask ANDed with 17 equals 16; for example 16 gives
        // shouldRun false, while 17 or 0 gives true. Bit 0 is passed separately as force.
        if ((changed & 17) != 16) {
            shouldRun = true;
        } else {
            shouldRun = false;
        }

        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl)composer;
        // When shouldExecute declines, the else branch skips to the group end and the earlier
        // output is kept.
        if (impl.shouldExecute(shouldRun, force)) {
            State sheetState = UiUtils2.rememberEffectState(impl);
            // Remembered slots are read in the same order on every run (expanded, poller,
            // dismiss); Compose matches slots by call order, so adding, removing or conditionally
            // skipping one would shift the others.
            Object stored = impl.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            // The slot holds the unset sentinel only until something is stored, so expanded starts
            // false and then keeps its value across recompositions.
            if (stored == empty) {
                stored = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(stored);
            }

            MutableState expanded = (MutableState)stored;
            boolean enabled = this.enabled;
            Boolean enabledKey = enabled;
            boolean enabledChanged = impl.changed(enabled);
            Object poller = impl.rememberedValue();
            // The poller is rebuilt when enabled changes, so it captures the current value, and
            // the same boolean is the key for AppUtils.launchedEffect.
            if (enabledChanged || poller == empty) {
                poller = new StatusPoller(enabled, expanded, null, (byte)3);
                impl.updateRememberedValue(poller);
            }

            AppUtils.launchedEffect(impl, enabledKey, (Function2)poller);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean sheetVisible;
            // The sheet shows only when expanded and enabled are both true; enabled false hides it
            // whatever expanded holds.
            if ((Boolean)expanded.getValue() && enabled) {
                sheetVisible = true;
            } else {
                sheetVisible = false;
            }

            Function0 onClick = this.onClick;
            boolean clickChanged = impl.changedInstance(onClick);
            Object dismiss = impl.rememberedValue();
            // ClickAction is rebuilt only when a different onClick instance arrives, so the
            // dismiss action stays the same object otherwise.
            if (clickChanged || dismiss == empty) {
                dismiss = new ClickAction(onClick, expanded, (byte)9);
                impl.updateRememberedValue(dismiss);
            }

            // rememberComposableLambda keeps each content lambda under its fixed key so it is
            // reused across recompositions; the first receives sheetState and the second is the
            // HomeFeedComposable content.
            UiUtils2.showSheet(sheetVisible, (Function0)dismiss, modifier, sheetState, null,
                    ComposableLambdaKt.rememberComposableLambda(1876339819, true, new ComposeLambdaWrapper3(sheetState, (byte)2), impl, 54),
                    ComposableLambdaKt.rememberComposableLambda(748963274, true,
                    new HomeFeedComposable(this.items, this.rows, this.headers, this.footers, this.config, this.visible, this.flow, this.extras, this.theme, this.dismissible, this.onDismiss, this.content, this.onSelect, this.onChange, this.onCancel, this.onReset, this.onError, this.onLoad, this.showRetry, this.onRetry, this.onDetails, this.onBack, this.showHint, onClick,
                    this.values, this.onValue, this.onAction, this.trailing), impl, 54), impl, 1769856);
        } else {
            impl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
