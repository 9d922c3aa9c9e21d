/*
 * Adapts a staked-item click into a one-argument Kotlin function: the order of the constructor
 * arguments picks kind 0 or 1, and invoke casts its argument to a View and passes stake, holder
 * and view to the primary or secondary StakedHolder handler.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.StakedHolder;

import kotlin.jvm.functions.Function1;

public final class StakeClickHandler implements Function1 {
    public final StakedHolder holder;
    public final byte kind;
    public final Item.Stake stake;

    public StakeClickHandler(StakedHolder stakedHolder, Item.Stake stake) {
        this.kind = 0;
        this.holder = stakedHolder;
        this.stake = stake;
    }

    public StakeClickHandler(Item.Stake stake, StakedHolder stakedHolder) {
        this.kind = 1;
        this.stake = stake;
        this.holder = stakedHolder;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        // Any kind other than 0 goes to the secondary handler.
        switch (kind) {
            case 0:
                return StakedHolder.onClickPrimary(stake, holder, view);
            default:
                return StakedHolder.onClickSecondary(stake, holder, view);
        }
    }
}
