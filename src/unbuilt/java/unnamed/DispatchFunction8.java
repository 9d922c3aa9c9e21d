/*
 * Holds the arguments for one of four composable calls in generic fields and replays the chosen
 * call when invoked with a Composer. The tag $id selects the call. The first constructor always
 * sets it to 3, the second always sets it to 0, and the third takes it from its caller. The same
 * Object fields carry differently typed values for each call, so invoke casts them back according
 * to $id. An id that does not match the stored types fails with ClassCastException.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatchFunction8 implements Function2 {
    // selects which composable the invocation dispatches to
    public final byte $id;
    public final Object $component1;
    public final Object $component2;
    public final Function0 $function0;
    public final Object $component3;
    public final Object $component4;
    public final Function1 $function1;
    public final Object $component5;
    public final Object $component6;
    /**
     * For id 0 this holds a plain int argument to OrderForm, not a change mask; for the other ids
     * it is the mask that invoke sets bit 0 on.
     */
    public final int $changed;

    public DispatchFunction8(String label, List list, OptionSource optionSource, String value, ListCellPosition textStyleDefaults, Function0 function0, Function1 function1, Modifier modifier, int changed) {
        this.$id = (byte) 3;
        this.$component1 = label;
        this.$component2 = list;
        this.$component3 = optionSource;
        this.$component4 = value;
        this.$component5 = textStyleDefaults;
        this.$function0 = function0;
        this.$function1 = function1;
        this.$component6 = modifier;
        this.$changed = changed;
    }

    /**
     * The trailing int is not stored, and the int named changed ends up in $changed, which case 0
     * forwards as an ordinary argument.
     */
    public DispatchFunction8(BigDecimal bigDecimal, int changed, Pricing amountHolder, TradeSettings tradeSettings, PerpsAutoCloseDraft perpsAutoCloseDraft, PositionInfo positionInfo, StateResult stateResult, Function1 function1, Function0 function0, int ignoredFlags) {
        this.$id = (byte) 0;
        this.$component1 = bigDecimal;
        this.$changed = changed;
        this.$component2 = amountHolder;
        this.$component3 = tradeSettings;
        this.$component4 = perpsAutoCloseDraft;
        this.$component5 = positionInfo;
        this.$component6 = stateResult;
        this.$function1 = function1;
        this.$function0 = function0;
    }

    /**
     * Callers choose id 1 when target is a WalletSendFeature and id 2 when it is a
     * MarkerInterface2. The extra lambdas are parked in Object fields: firstAction and
     * secondAction in $component3 and $component4, secondFunction1 in $component5 and lastAction
     * in $component6. invoke casts them back to Function0 or Function1.
     */
    public DispatchFunction8(Object target, RampMode rampMode, Function0 function0, Function0 firstAction, Function0 secondAction, Function1 function1, Function1 secondFunction1, Function0 lastAction, int changed, byte id) {
        this.$id = id;
        this.$component1 = target;
        this.$component2 = rampMode;
        this.$function0 = function0;
        this.$component3 = firstAction;
        this.$component4 = secondAction;
        this.$function1 = function1;
        this.$component5 = secondFunction1;
        this.$component6 = lastAction;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.$id;
        int changed = this.$changed;
        switch (id) {
            case 0:
                // OrderForm receives the constant mask reverseBitPairs(1) instead of a value
                // derived from $changed, because $changed is used here as a data argument.
                OrderEntryKt.OrderForm((BigDecimal) this.$component1, this.$changed, (Pricing) this.$component2, (TradeSettings) this.$component3, (PerpsAutoCloseDraft) this.$component4, (PositionInfo) this.$component5, (StateResult) this.$component6, this.$function1, this.$function0, (Composer) obj, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 1:
                // For the WalletSendFeature and marker screens below, argument order must mirror
                // the third constructor's field assignments.
                WalletDeepLinkHandler.showWalletSendFeature((WalletSendFeature) this.$component1, (RampMode) this.$component2, this.$function0, (Function0) this.$component3, (Function0) this.$component4, this.$function1, (Function1) this.$component5, (Function0) this.$component6, (Composer) obj, AppUtils.reverseBitPairs(changed | 1));
                return Unit.INSTANCE;
            case 2:
                WalletDeepLinkHandler.showMarkerScreen((MarkerInterface2) this.$component1, (RampMode) this.$component2, this.$function0, (Function0) this.$component3, (Function0) this.$component4, this.$function1, (Function1) this.$component5, (Function0) this.$component6, (Composer) obj, AppUtils.reverseBitPairs(changed | 1));
                return Unit.INSTANCE;
            // Every id other than 0, 1 and 2 lands here, including the 3 set by the first
            // constructor, so an out-of-range id supplied to the third constructor would also be
            // routed to showSelectableItems.
            default:
                ScreenComponents.showSelectableItems((String) this.$component1, (List) this.$component2, (OptionSource) this.$component3, (String) this.$component4, (ListCellPosition) this.$component5, this.$function0, this.$function1, (Modifier) this.$component6, (Composer) obj, AppUtils.reverseBitPairs(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
