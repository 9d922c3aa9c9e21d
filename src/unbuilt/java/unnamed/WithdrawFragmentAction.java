/*
 * No-argument callback whose branch is fixed by kind. Kind 0 finishes the fragment. Any other kind
 * first asks the host found for the fragment to open a fixed in-app link, then finishes.
 */
package unnamed;

import com.peldevex.deposit.WithdrawFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uikit.base.BaseFragment;

public final class WithdrawFragmentAction implements Function0 {
    public final byte kind;
    public final WithdrawFragment fragment;

    public WithdrawFragmentAction(WithdrawFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        WithdrawFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int flags = WithdrawFragment.stableFlags;
                fragment.finish();
                return Unit.INSTANCE;
            default:
                flags = WithdrawFragment.stableFlags;
                FragmentResultHandler opener = CoinUtils.getHostFromFragment((BaseFragment) fragment);
                // With no host the link is skipped, but finish still runs and Unit is returned.
                if (opener != null) {
                    opener.openURL("tonkeeper://activity?from=send");
                }

                fragment.finish();
                return Unit.INSTANCE;
        }
    }
}
