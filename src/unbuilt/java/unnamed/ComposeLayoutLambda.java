/*
 * A column-scoped composable body that builds a scrollable, pointer-aware lazy column. On each
 * call it either skips its group or builds a modifier chain: scrolling from a remembered position,
 * a positioned callback into the WalletSelectionTracker, and pointer input from a
 * DragPointerHandler keyed on the visible flag. Three remembered slots, read in a fixed order,
 * cache that callback, the handler and a RouteFactory item builder. Each slot is rebuilt only when
 * one of its compared inputs changed or the slot is still unset. The composer passed in must be a
 * ComposerImpl.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Holds everything the body captures; the fields are compared against the previous composition to
 * decide which remembered objects to rebuild.
 */
public final class ComposeLayoutLambda implements Function3 {
    /**
     * Used by all three remembered objects and checked for change before each of them.
     */
    public final WalletSelectionTracker container;
    public final Function0 onDismiss;
    public final MutableState visible;
    public final State anchor;
    public final View view;
    public final State drag;
    public final ActionOwner host;
    public final Function1 onChange;
    public final SnapshotStateList items;
    /**
     * The LazyListState given to the lazy column, so any holder of the same object shares its
     * scroll position.
     */
    public final LazyListState scope;
    public final MutableState scrollOffset;
    public final MutableState offset;
    public final AnalyticsTracker density;
    public final SubscriptionViewModel viewModel;
    public final Function1 onSelect;
    public final State onDrag;
    public final Function1 onSwipe;

    /**
     * Argument order differs from field order, so callers must pass by position; for example,
     * onDrag is the tenth argument, a MutableState, and is kept in a State field.
     */
    public ComposeLayoutLambda(WalletSelectionTracker container, MutableState visible, View view, ActionOwner host, LazyListState scope, MutableState scrollOffset, AnalyticsTracker density, SubscriptionViewModel viewModel, Function1 onSelect, MutableState onDrag, MutableState anchor, State drag, Function1 onChange, Function1 onSwipe, Function0 onDismiss, SnapshotStateList items, MutableState offset) {
        this.container = container;
        this.visible = visible;
        this.view = view;
        this.host = host;
        this.scope = scope;
        this.scrollOffset = scrollOffset;
        this.density = density;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.anchor = anchor;
        this.drag = drag;
        this.onChange = onChange;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
        this.items = items;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // This is false only when bit 16 is set and bit 1 is clear: 16 gives false, while 17 and 0
        // give true. shouldExecute weighs it together with the low bit.
        boolean changedParams = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // On the skip path, skipToGroupEnd moves the composer past this group's slots without
        // running the body.
        if (composerImpl.shouldExecute(changedParams, intValue & 1)) {
            ScrollPosition scrollPosition = ComposeUtilsKt.rememberScrollPosition(composerImpl);
            Modifier scrollModifier = ComposeUtilsKt5.scrollable(Modifier.Companion, scrollPosition, null);
            WalletSelectionTracker walletSelectionTracker = this.container;
            // rememberedValue hands back slots in call order, so the three reads below must keep
            // this order in every composition, or each would receive another's cached object.
            boolean containerChanged = composerImpl.changedInstance(walletSelectionTracker);
            Object registerCallback = composerImpl.rememberedValue();
            // Rebuild when the tracker instance changed or the slot has never been filled.
            if (containerChanged || registerCallback == SentinelHolder.unsetSentinel) {
                // A bound reference to the tracker's registerContainer, which onPositioned then
                // calls with the layout coordinates.
                EventDispatcher2 eventDispatcher = new EventDispatcher2(1, walletSelectionTracker, WalletSelectionTracker.class, "registerContainer", "registerContainer(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, (byte) 19);
                composerImpl.updateRememberedValue(eventDispatcher);
                registerCallback = eventDispatcher;
            }
            Modifier positionedModifier = ErrorMapper3.onPositioned(scrollModifier, (Function1) ((FunctionDescriptor) registerCallback));
            MutableState mutableState = this.visible;
            // The current visible value becomes the key argument of pointerInput below, while the
            // state object itself is what the handler captures.
            Boolean visibleValue = (Boolean) mutableState.getValue();
            visibleValue.getClass();
            // The handler captures the visible state, tracker, view and host; a change in any of
            // them replaces the remembered DragPointerHandler.
            boolean changed = composerImpl.changed(mutableState) | composerImpl.changedInstance(walletSelectionTracker);
            boolean i2 = changed | composerImpl.changedInstance(this.view);
            ActionOwner actionOwner = this.host;
            boolean i3 = i2 | composerImpl.changedInstance(actionOwner);
            Object pointerHandler = composerImpl.rememberedValue();
            if (i3 || pointerHandler == SentinelHolder.unsetSentinel) {
                pointerHandler = new DragPointerHandler(mutableState, walletSelectionTracker, this.view, actionOwner);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            Modifier pointerModifier = PointerInputModifiers.pointerInput(positionedModifier, visibleValue, (PointerInputEventHandler) pointerHandler);
            // The item builder is rebuilt when any of these checks is true; changed compares the
            // state objects and lambdas, changedInstance compares the other captured objects, and
            // the results are OR-ed together.
            boolean g2 = composerImpl.changed(this.scrollOffset);
            AnalyticsTracker analyticsTracker = this.density;
            boolean i4 = g2 | composerImpl.changedInstance(analyticsTracker);
            SubscriptionViewModel subscriptionViewModel = this.viewModel;
            boolean i5 = i4 | composerImpl.changedInstance(subscriptionViewModel);
            Function1 selectCallback = this.onSelect;
            boolean g3 = i5 | composerImpl.changed(selectCallback) | composerImpl.changedInstance(walletSelectionTracker);
            State dragState = this.onDrag;
            boolean g4 = g3 | composerImpl.changed(dragState);
            State anchorState = this.anchor;
            boolean g5 = g4 | composerImpl.changed(anchorState) | composerImpl.changed(mutableState);
            State dragHolder = this.drag;
            boolean g6 = g5 | composerImpl.changed(dragHolder);
            Function1 changeCallback = this.onChange;
            boolean g7 = g6 | composerImpl.changed(changeCallback);
            Function1 swipeCallback = this.onSwipe;
            boolean g8 = g7 | composerImpl.changed(swipeCallback);
            Function0 dismissCallback = this.onDismiss;
            boolean g9 = g8 | composerImpl.changed(dismissCallback);
            Object content = composerImpl.rememberedValue();
            if (g9 || content == SentinelHolder.unsetSentinel) {
                // RouteFactory takes the item list, the offsets, the callbacks and the states, and
                // serves as the lazy column's item-content builder.
                RouteFactory routeFactory = new RouteFactory(this.items, this.scrollOffset, analyticsTracker, subscriptionViewModel, selectCallback, walletSelectionTracker, changeCallback, swipeCallback, dragState, anchorState, mutableState, dragHolder, dismissCallback, this.offset);
                composerImpl.updateRememberedValue(routeFactory);
                content = routeFactory;
            }
            // Emits the lazy column with the modifier chain built above, the shared LazyListState
            // and the remembered item builder, passing the trailing integers as given.
            PointerUtils.lazyColumn(pointerModifier, this.scope, null, null, null, null, false, null, (Function1) content, composerImpl, 0, 508);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
