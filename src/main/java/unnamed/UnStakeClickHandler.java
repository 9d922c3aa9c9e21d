/*
 * Single Function1 class that serves as two click callbacks for UnStakeConfirmFragment. The kind
 * byte given at construction picks which fragment handler a click reaches.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.staking.unstake.confirm.UnStakeConfirmFragment;

import kotlin.jvm.functions.Function1;

public final class UnStakeClickHandler implements Function1 {
    public final byte kind;
    public final UnStakeConfirmFragment fragment;

    public UnStakeClickHandler(UnStakeConfirmFragment unStakeConfirmFragment, byte kind) {
        this.kind = kind;
        this.fragment = unStakeConfirmFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 goes to onPrimaryClick; every other value, not only 1, falls through to
        // onSecondaryClick.
        switch (this.kind) {
            case 0:
                // p1 is cast to View, so any other type throws ClassCastException.
                return UnStakeConfirmFragment.onPrimaryClick(this.fragment, (View) p1);
            default:
                return UnStakeConfirmFragment.onSecondaryClick(this.fragment, (View) p1);
        }
    }
}
