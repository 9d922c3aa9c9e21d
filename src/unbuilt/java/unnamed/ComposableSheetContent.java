/*
 * Composable content lambda for a sheet: it captures fifteen values at construction and, each time
 * Compose invokes it with a composer and change flags, either skips its group or renders
 * TooltipBox. A SheetSelectionHandler built from the captured values is kept in the composer's
 * remembered slot and passed to TooltipBox as its Function1 callback. It is rebuilt only when a
 * compared input changes or the slot is still empty.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.peldevex.bus.core.contract.UtmParameters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class ComposableSheetContent implements Function2 {
    public final List items;
    public final boolean showHeader;
    public final MutableState callbacks;
    public final CameraFrame stateHolder;
    public final String tag;
    public final Theme3 status;
    public final RampMode mode;
    public final Account5 placement;
    public final UtmParameters utmParameters;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final ScopedViewModel viewModel;
    public final Fragment fragment;
    public final Function1 onResult;
    public final ChannelHolder navigator;

    public ComposableSheetContent(CameraFrame camFrameSel, List list, RampMode mode, UtmParameters utmParams,
            Function1 onSelect, String tag, Account5 account, Function0 onDismiss, ChannelHolder navigator,
            ScopedViewModel viewModel, Fragment fragment,
            Theme3 status, Function1 onResult, boolean showHeader, MutableState callbacks) {
        this.stateHolder = camFrameSel;
        this.items = list;
        this.mode = mode;
        this.utmParameters = utmParams;
        this.onSelect = onSelect;
        this.tag = tag;
        this.placement = account;
        this.onDismiss = onDismiss;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.status = status;
        this.onResult = onResult;
        this.showHeader = showHeader;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) flags;
        // Low two bits equal to 2 mean the caller already knows the parameters are unchanged; any
        // other value forces the body to be considered.
        boolean parametersChanged = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // When the composer reports that nothing needs running, the else branch jumps past this
        // group.
        if (composerImpl.shouldExecute(parametersChanged, changedFlags & 1)) {
            CameraFrame frame = this.stateHolder;
            // The checks are joined with | rather than || so every changed call runs on every
            // pass; Compose stores each compared value in the slot table, and skipping a call
            // would misalign the later comparisons.
            boolean changed = composerImpl.changed(this.tag);
            RampMode mode = this.mode;
            // Enums are compared by ordinal, so only a switch to a different constant counts as a
            // change.
            boolean changedInt = changed | composerImpl.changed(mode.ordinal());
            Account5 placement = this.placement;
            boolean changedInt2 = changedInt | composerImpl.changed(placement.ordinal());
            UtmParameters utmParams = this.utmParameters;
            boolean changedInstance = changedInt2 | composerImpl.changedInstance(utmParams);
            Function0 onDismiss = this.onDismiss;
            boolean changedInstance2 = changedInstance | composerImpl.changed(onDismiss);
            CameraFrame cameraFrameSel = this.stateHolder;
            boolean changedInstance3 = changedInstance2 | composerImpl.changedInstance(cameraFrameSel);
            ChannelHolder navigator = this.navigator;
            boolean changedInstance4 = changedInstance3 | composerImpl.changedInstance(navigator);
            Function1 onSelect = this.onSelect;
            boolean changed2 = changedInstance4 | composerImpl.changed(onSelect);
            ScopedViewModel viewModel = this.viewModel;
            boolean changedInstance5 = changed2 | composerImpl.changedInstance(viewModel);
            Fragment fragment = this.fragment;
            boolean changedInstance6 = changedInstance5 | composerImpl.changedInstance(fragment);
            Theme3 status = this.status;
            boolean changedInt3 = changedInstance6 | composerImpl.changed(status.ordinal());
            Function1 onResult = this.onResult;
            boolean changed3 = changedInt3 | composerImpl.changed(onResult);
            Object rememberedValue = composerImpl.rememberedValue();
            // unsetSentinel marks a slot with nothing remembered yet, as on first composition.
            // showHeader and callbacks are passed to the handler but are not compared, so a change
            // in only those two keeps the earlier handler.
            if (changed3 || rememberedValue == SentinelHolder.unsetSentinel) {
                rememberedValue = new SheetSelectionHandler(mode, utmParams, this.tag, placement, onDismiss, frame,
                        this.showHeader, this.callbacks, navigator, onSelect, viewModel,
                        fragment, status, onResult);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // frame and items are passed directly, so new items reach TooltipBox without
            // rebuilding the handler.
            TooltipBox.render(null, frame, this.items, null, (Function1) rememberedValue, composerImpl, 0, 9);
        } else {
            // Skipping keeps the output this group produced on the previous pass.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
