package unnamed;
import kotlin.jvm.functions.Function3;

import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsItemsKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;

import kotlin.Unit;

/**
 * Three-argument composable body chosen by kind. Cases 3 and 5 delegate to their screen functions.
 * Every other kind draws animatedAlphaBox with argument, aligned top-center.
 */
public final class ComposeLambdaWrapper3
implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch(this.kind) {
            case 0: {
                k52 $this$ChangeTxEventsItem = (k52)obj;
                zq3 composer = (zq3)obj2;
                int int7 = (int) ((Integer) obj3);
                // getClass() acts as a null check: a null receiver throws NullPointerException
                // here.
                $this$ChangeTxEventsItem.getClass();
                // When bits 1–2 (mask 6) are clear, they are filled with 4 or 2 from g on the
                // receiver, so the mask-19 test below sees a set value.
                if((int7 & 6) == 0) {
                    int7 |= ((ni7) composer).g($this$ChangeTxEventsItem) ? 4 : 2;
                }
                // Under mask 19, only 18 (bits 1 and 4 set, bit 0 clear) passes false to R. When R
                // returns false, U is called and nothing is drawn.
                if(((ni7) composer).R((int7 & 1), (int7 & 19) != 18)) {
                    ComposeUtils5.animatedAlphaBox($this$ChangeTxEventsItem.a(b9b.b, UiStyleHelper.TOP_CENTER), this.argument, ((ni7) composer), 0);
                }
                else {
                    ((ni7) composer).U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k52 $this$BuySellScreenContent = (k52)obj;
                zq3 composer4 = (zq3)obj2;
                int int10 = ((int)(((Integer)obj3)));
                $this$BuySellScreenContent.getClass();
                if((int10 & 6) == 0) {
                    int10 |= ((ni7) composer4).g($this$BuySellScreenContent) ? 4 : 2;
                }
                if(((ni7) composer4).R((int10 & 1), (int10 & 19) != 18)) {
                    ComposeUtils5.animatedAlphaBox($this$BuySellScreenContent.a(b9b.b, UiStyleHelper.TOP_CENTER), this.argument, ((ni7) composer4), 0);
                }
                else {
                    ((ni7) composer4).U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                k52 $this$RampTransactionContent = (k52)obj;
                zq3 composer2 = (zq3)obj2;
                int int8 = ((int)(((Integer)obj3)));
                $this$RampTransactionContent.getClass();
                if((int8 & 6) == 0) {
                    int8 |= ((ni7) composer2).g($this$RampTransactionContent) ? 4 : 2;
                }
                if(((ni7) composer2).R((int8 & 1), (int8 & 19) != 18)) {
                    ComposeUtils5.animatedAlphaBox($this$RampTransactionContent.a(b9b.b, UiStyleHelper.TOP_CENTER), this.argument, ((ni7) composer2), 0);
                }
                else {
                    ((ni7) composer2).U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                return StakingRewardsHistoryComposableKt.stakingRewardsItemContent(this.argument, ((k52)obj), ((zq3)obj2), ((int)(((Integer)obj3))));
            }
            case 4: {
                k52 $this$SlicedTransitionIndicator = (k52)obj;
                zq3 composer3 = (zq3)obj2;
                int int9 = ((int)(((Integer)obj3)));
                $this$SlicedTransitionIndicator.getClass();
                if((int9 & 6) == 0) {
                    int9 |= ((ni7) composer3).g($this$SlicedTransitionIndicator) ? 4 : 2;
                }
                if(((ni7) composer3).R((int9 & 1), (int9 & 19) != 18)) {
                    ComposeUtils5.animatedAlphaBox($this$SlicedTransitionIndicator.a(b9b.b, UiStyleHelper.TOP_CENTER), this.argument, ((ni7) composer3), 0);
                }
                else {
                    ((ni7) composer3).U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                return TxEventsItemsKt.txEventsItemContent(this.argument, ((k52)obj), ((zq3)obj2), ((int)(((Integer)obj3))));
            }
            // Any kind above 5 lands here, not just 6.
            default: {
                k52 $this$SwapScreenContent = (k52)obj;
                zq3 composer5 = (zq3)obj2;
                int int11 = ((int)(((Integer)obj3)));
                $this$SwapScreenContent.getClass();
                if((int11 & 6) == 0) {
                    int11 |= ((ni7) composer5).g($this$SwapScreenContent) ? 4 : 2;
                }
                if(((ni7) composer5).R((int11 & 1), (int11 & 19) != 18)) {
                    ComposeUtils5.animatedAlphaBox($this$SwapScreenContent.a(b9b.b, UiStyleHelper.TOP_CENTER), this.argument, ((ni7) composer5), 0);
                }
                else {
                    ((ni7) composer5).U();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final byte kind;
    public final AnimatorHolder argument;
    
    public ComposeLambdaWrapper3(AnimatorHolder state, byte kind) {
        this.kind = kind;
        this.argument = state;
    }
}
