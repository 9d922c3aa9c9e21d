/*
 * Packs three unrelated callbacks into one Function1. The constructor chosen stores a type code,
 * four Object slots and two flags, and invoke later switches on that code and casts the slots
 * back. Codes 0 and 1 expect a LazyListScope and add rows built from a LazyPagingItems; code 1
 * does this by handing every field to StakingRewardsHistoryComposableKt.buildHistoryItems. Code 2
 * expects a tap Offset and, through the RenderHost in param1, requests focus, shows the keyboard,
 * or moves the caret or selection. All fields are final and set only in the constructors, so one
 * instance always runs the same branch.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;

import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsTotalUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * The constructor used fixes type. Type 0 builds a paged list, 1 builds history items, and 2
 * handles a tap on a text field. param1 to param4 are cast to whatever that case expects.
 */
public final class ComposeLambda3 implements Function1 {
    /**
     * Selects the branch in invoke. The constructors set only 0, 1 or 2, and invoke sends any
     * value other than 0 and 1 to the tap branch.
     */
    public final byte type;
    /**
     * The meaning of each slot follows type. For 0 and 1, param1 is the LazyPagingItems. For 2,
     * param1 is the RenderHost, param2 the focus requester, param3 the selection manager and
     * param4 the offset mapping.
     */
    public final Object param1;
    /**
     * In type 0, flag1 picks the placeholder rows; in type 2, a true flag1 keeps the keyboard from
     * being shown on a tap while focused.
     */
    public final boolean flag1;
    /**
     * In type 0, flag2 picks the single header row when flag1 is false; in type 2, it enables
     * caret and selection handling once focus is held.
     */
    public final boolean flag2;
    public final Object param2;
    public final Object param3;
    public final Object param4;

    /**
     * Builds the type 1 callback; its arguments reach buildHistoryItems in this same order, with
     * the list scope appended last.
     */
    public ComposeLambda3(LazyPagingItems pagingItems, boolean flag1, boolean flag2, StakingRewardsTotalUi stakingRewardsTotalUi, HistoryListState listState, Function1 function1) {
        this.type = (byte) 1;
        this.param1 = pagingItems;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.param2 = stakingRewardsTotalUi;
        this.param3 = listState;
        this.param4 = function1;
    }

    @Override 
    public final Object invoke(Object obj) {
        byte b = this.type;
        boolean flag2 = this.flag2;
        boolean flag1 = this.flag1;
        Object param4 = this.param4;
        Object param3 = this.param3;
        Object param2 = this.param2;
        Object param1 = this.param1;
        switch (b) {
            case 0:
                LazyPagingItems pagingItems = (LazyPagingItems) param1;
                MutableState headerState = (MutableState) param2;
                State multiTypeHolder = (State) param3;
                ItemStateHolder itemState = (ItemStateHolder) param4;
                LazyListScope lazyListBuilder = (LazyListScope) obj;
                // Throws NullPointerException when the scope passed in is null, before any rows
                // are added.
                lazyListBuilder.getClass();
                // flag1 takes precedence over flag2. Loading shows 10 placeholder items; otherwise
                // flag2 shows a single header item; otherwise there is one item per paging entry.
                if (flag1) {
                    ((yp9) lazyListBuilder).e(10, new LambdaDispatcher((byte) 5), new LambdaDispatcher((byte) 6), ComposableLambdaKt.composableLambdaInstance(1357289511, true, new LoadingItemLambda((byte) 0)));
                } else if (flag2) {
                    ((yp9) lazyListBuilder).d(1, new ProviderFactory4((byte) 16), ComposableLambdaKt.composableLambdaInstance(1812209863, true, new ComposeLambda(headerState, (byte) 0)));
                } else {
                    // The count is read once per call, so the number of rows added here is the
                    // item count of the current snapshot.
                    int size = pagingItems.getItemCount();
                    ((yp9) lazyListBuilder).e(size, new MappedPagingSource((byte) 1, pagingItems, new LambdaDispatcher((byte) 2)), new MappedPagingSource((byte) 0, pagingItems, new LambdaDispatcher((byte) 3)), ComposableLambdaKt.composableLambdaInstance(58124336, true, new ContentLambda2(pagingItems, multiTypeHolder, itemState, (byte) 0)));
                    // The footer item is added only when the snapshot state is SuccessResult4.
                    if (pagingItems.getLoadState().getRefresh() instanceof SuccessResult4) {
                        // With the Compose LazyListScope.item signature, 3 is the footer's key and
                        // null its content type; this row comes after the paged rows.
                        lazyListBuilder.item(3, null, LoadingFooter.content);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // obj is the LazyListScope being filled, and the result of buildHistoryItems is
                // returned unchanged.
                return StakingRewardsHistoryComposableKt.buildHistoryItems((LazyPagingItems) param1, this.flag1, this.flag2, (StakingRewardsTotalUi) param2, (HistoryListState) param3, (Function1) param4, (LazyListScope) obj);
            default:
                RenderHost state = (RenderHost) param1;
                i67 focusRequester = (i67) param2;
                PendingWork selectionManager = (PendingWork) param3;
                TextMeasure offsetMapping = (TextMeasure) param4;
                Offset offset = (Offset) obj;
                // Without focus, the tap only requests focus. With focus and flag1 false, the
                // keyboard is shown when one exists.
                if (!state.hasFocus()) {
                    // hasFocus is read again below, so the caret branch in this same call runs
                    // only if focus is held by that later check.
                    i67.b(focusRequester);
                } else if (!flag1) {
                    KeyboardController keyboardController = state.keyboardController;
                    if (keyboardController != null) {
                        ((DefaultKeyboardController) keyboardController).show();
                    }
                }
                if (state.hasFocus() && flag2) {
                    // In Selection mode the tap goes only to the selection manager; the text value
                    // and handle state are left unchanged here.
                    if (state.getHandleState() == TextHandleMode.Selection) {
                        selectionManager.handleTap(offset);
                    } else {
                        TextLayoutHolder layoutResult = state.getLayoutResult();
                        // With no layout result yet, the tap is ignored.
                        if (layoutResult != null) {
                            long position = offset.getPackedValue();
                            MultiTypeHolder2 valueHolder = state.valueHolder;
                            StateUpdateLambda2 onValueChange = state.onValueChange;
                            // Maps the tapped layout offset back to the original text. If
                            // transformed offset 7 maps to 5, the selection becomes the collapsed
                            // range (5, 5).
                            int index = offsetMapping.transformedToOriginal(layoutResult.getOffsetForPosition(position, true));
                            // The new value is derived from the current value in valueHolder with
                            // the collapsed range, and is sent through onValueChange rather than
                            // written to the holder here.
                            onValueChange.invoke(cdk.a((cdk) valueHolder.value, null, TextRangeFactory.of(index, index), 5));
                            // The handle switches to Cursor only for non-empty text.
                            if (((AnnotatedString) state.textDelegate.content).getText().length() > 0) {
                                ((MutableState) state.handleState).setValue(TextHandleMode.Cursor);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }



    /**
     * Builds the type 2 callback; the two flags sit between the focus requester and the selection
     * manager in the argument list.
     */
    public ComposeLambda3(RenderHost state, i67 focusRequester, boolean flag1, boolean flag2, PendingWork selectionManager, TextMeasure offsetMapping) {
        this.type = (byte) 2;
        this.param1 = state;
        this.param2 = focusRequester;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.param3 = selectionManager;
        this.param4 = offsetMapping;
    }

    /**
     * Builds the type 0 callback, taking the flags first and then the four list objects.
     */
    public ComposeLambda3(boolean flag1, boolean flag2, LazyPagingItems pagingItems, MutableState headerState, State multiTypeHolder, ItemStateHolder itemState) {
        this.type = (byte) 0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.param1 = pagingItems;
        this.param2 = headerState;
        this.param3 = multiTypeHolder;
        this.param4 = itemState;
    }
}
