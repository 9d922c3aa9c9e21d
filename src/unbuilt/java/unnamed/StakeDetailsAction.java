/*
 * Routes a View click to one of two static StakeDetailsFragment handlers chosen by the action
 * byte: 0 goes to onPrimaryClick, any other value to onSecondaryClick. The argument is cast to
 * View, so a non-View argument throws ClassCastException. The handler's return value is passed
 * back unchanged.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.staking.stake.details.StakeDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class StakeDetailsAction implements Function1 {
    public final byte action;
    public final StakeDetailsFragment fragment;

    public StakeDetailsAction(StakeDetailsFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        byte action = this.action;
        StakeDetailsFragment fragment = this.fragment;
        View view = (View) arg;
        switch (action) {
            case 0:
                return StakeDetailsFragment.onPrimaryClick(fragment, view);
            // For example action 1, or any nonzero byte, lands here.
            default:
                return StakeDetailsFragment.onSecondaryClick(fragment, view);
        }
    }
}
