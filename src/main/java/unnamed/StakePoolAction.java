/*
 * No-argument callback that runs one of two StakePoolFragment actions on a fixed fragment, picked
 * by a kind byte set at construction.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.staking.stake.pool.StakePoolFragment;

import kotlin.jvm.functions.Function0;

public final class StakePoolAction implements Function0 {
    public final byte kind;
    public final StakePoolFragment fragment;

    public StakePoolAction(StakePoolFragment stakePoolFragment, byte b) {
        this.kind = b;
        this.fragment = stakePoolFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Zero runs the primary action; any other kind runs the secondary one.
        return this.kind != 0 ? StakePoolFragment.secondaryAction(this.fragment) : StakePoolFragment.primaryAction(this.fragment);
    }
}
