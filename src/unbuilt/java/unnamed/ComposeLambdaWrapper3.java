/*
 * Acts as one Function3 body that Compose invokes with a BoxScope receiver, a Composer and an
 * Integer of change flags, choosing its behaviour from the kind byte fixed at construction. Kinds
 * 3 and 5 pass all three arguments, plus the held AnimatorHolder, straight to their screen
 * functions and return whatever those return. Every other kind runs one sequence: fold the
 * receiver's change state into the flags, ask the composer whether the body must run, then either
 * draw animatedAlphaBox with the AnimatorHolder or skip to the end of the group. Both fields are
 * final, so one instance can be invoked repeatedly.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsItemsKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.BoxScope;

/**
 * Three-argument composable body chosen by kind. Cases 3 and 5 delegate to their screen functions.
 * Every other kind draws animatedAlphaBox with argument, aligned top-center.
 */
public final class ComposeLambdaWrapper3
implements Function3 {

    /**
     * Each argument is cast without a check, so an argument of another type throws
     * ClassCastException. The Integer is unboxed, so a null flags value throws
     * NullPointerException before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind is a byte, so negative values and values above 5 both fall to the default branch.
        // Cases 0, 1, 2, 4 and default have identical bodies and differ only in local names.
        switch(this.kind) {
            case 0: {
                BoxScope $this$ChangeTxEventsItem = (BoxScope)obj;
                Composer composer = (Composer)obj2;
                int int7 = (int) ((Integer) obj3);
                // getClass() acts as a null check: a null receiver throws NullPointerException
                // here.
                $this$ChangeTxEventsItem.getClass();
                // When bits 1–2 (mask 6) are clear, they are filled with 4 or 2 from g on the
                // receiver, so the mask-19 test below sees a set value.
                if((int7 & 6) == 0) {
                    // Worked example: flags 16 with an unchanged receiver become 16 | 2 = 18,
                    // which the next test turns into false. Flags 0 with a changed receiver become
                    // 4, and 4 & 19 = 4, so the body is forced to run.
                    int7 |= ((ComposerImpl) composer).changed($this$ChangeTxEventsItem) ? 4 : 2;
                }
                // Under mask 19, only 18 (bits 1 and 4 set, bit 0 clear) passes false to R. When R
                // returns false, U is called and nothing is drawn.
                if(((ComposerImpl) composer).shouldExecute((int7 & 19) != 18, (int7 & 1))) {
                    // The trailing 0 is the flags value handed to animatedAlphaBox, so none of
                    // this level's change information is passed down. Only this.argument differs
                    // between instances.
                    ComposeUtils5.animatedAlphaBox($this$ChangeTxEventsItem.a(Modifier.Companion, UiStyleHelper.TOP_CENTER), this.argument, ((ComposerImpl) composer), 0);
                }
                else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope $this$BuySellScreenContent = (BoxScope)obj;
                Composer composer4 = (Composer)obj2;
                int int10 = ((int)(((Integer)obj3)));
                $this$BuySellScreenContent.getClass();
                if((int10 & 6) == 0) {
                    int10 |= ((ComposerImpl) composer4).changed($this$BuySellScreenContent) ? 4 : 2;
                }
                if(((ComposerImpl) composer4).shouldExecute((int10 & 19) != 18, (int10 & 1))) {
                    ComposeUtils5.animatedAlphaBox($this$BuySellScreenContent.a(Modifier.Companion, UiStyleHelper.TOP_CENTER), this.argument, ((ComposerImpl) composer4), 0);
                }
                else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope $this$RampTransactionContent = (BoxScope)obj;
                Composer composer2 = (Composer)obj2;
                int int8 = ((int)(((Integer)obj3)));
                $this$RampTransactionContent.getClass();
                if((int8 & 6) == 0) {
                    int8 |= ((ComposerImpl) composer2).changed($this$RampTransactionContent) ? 4 : 2;
                }
                if(((ComposerImpl) composer2).shouldExecute((int8 & 19) != 18, (int8 & 1))) {
                    ComposeUtils5.animatedAlphaBox($this$RampTransactionContent.a(Modifier.Companion, UiStyleHelper.TOP_CENTER), this.argument, ((ComposerImpl) composer2), 0);
                }
                else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // No null check or flag adjustment happens here. The raw flags int and the
                // AnimatorHolder go to stakingRewardsItemContent, and its return value becomes
                // this call's result.
                return StakingRewardsHistoryComposableKt.stakingRewardsItemContent(this.argument, ((BoxScope)obj), ((Composer)obj2), ((int)(((Integer)obj3))));
            }
            case 4: {
                BoxScope $this$SlicedTransitionIndicator = (BoxScope)obj;
                Composer composer3 = (Composer)obj2;
                int int9 = ((int)(((Integer)obj3)));
                $this$SlicedTransitionIndicator.getClass();
                if((int9 & 6) == 0) {
                    int9 |= ((ComposerImpl) composer3).changed($this$SlicedTransitionIndicator) ? 4 : 2;
                }
                if(((ComposerImpl) composer3).shouldExecute((int9 & 19) != 18, (int9 & 1))) {
                    ComposeUtils5.animatedAlphaBox($this$SlicedTransitionIndicator.a(Modifier.Companion, UiStyleHelper.TOP_CENTER), this.argument, ((ComposerImpl) composer3), 0);
                }
                else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // This is the same hand-off as kind 3, but to txEventsItemContent. The
                // AnimatorHolder is passed first, ahead of the receiver.
                return TxEventsItemsKt.txEventsItemContent(this.argument, ((BoxScope)obj), ((Composer)obj2), ((int)(((Integer)obj3))));
            }
            // Any kind above 5 lands here, not just 6.
            default: {
                BoxScope $this$SwapScreenContent = (BoxScope)obj;
                Composer composer5 = (Composer)obj2;
                int int11 = ((int)(((Integer)obj3)));
                $this$SwapScreenContent.getClass();
                if((int11 & 6) == 0) {
                    int11 |= ((ComposerImpl) composer5).changed($this$SwapScreenContent) ? 4 : 2;
                }
                if(((ComposerImpl) composer5).shouldExecute((int11 & 19) != 18, (int11 & 1))) {
                    ComposeUtils5.animatedAlphaBox($this$SwapScreenContent.a(Modifier.Companion, UiStyleHelper.TOP_CENTER), this.argument, ((ComposerImpl) composer5), 0);
                }
                else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects the branch in invoke and stays fixed for the life of the instance.
     */
    public final byte kind;
    public final AnimatorHolder argument;
    
    /**
     * The holder comes first and the kind second, so callers must pass them in this order.
     */
    public ComposeLambdaWrapper3(AnimatorHolder state, byte kind) {
        this.kind = kind;
        this.argument = state;
    }
}
