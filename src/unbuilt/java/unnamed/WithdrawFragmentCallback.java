/*
 * Single-argument callback that forwards to a wallet event listener, with the action chosen by a
 * kind byte fixed at construction. Kind 0 passes a function to onOpenAddressBook, and any other
 * kind passes a String to onShowError. Both paths return Unit.
 */
package unnamed;

import com.peldevex.deposit.WithdrawFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WithdrawFragmentCallback implements Function1 {
    public final byte callbackKind;
    public final WalletEventListener listener;

    public WithdrawFragmentCallback(WalletEventListener walletEventListener, byte kind) {
        this.callbackKind = kind;
        this.listener = walletEventListener;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.callbackKind;
        WalletEventListener walletEventListener = this.listener;
        // Any kind other than 0 takes the default branch, so 1 and 7 behave the same.
        switch (kind) {
            case 0: {
                Function1 function = (Function1) obj;
                int stable = WithdrawFragment.$stable;
                walletEventListener.onOpenAddressBook(function);
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) obj;
                int stable = WithdrawFragment.$stable;
                // Only the error path checks listener for null; kind 0 calls it directly.
                if (walletEventListener != null) {
                    walletEventListener.onShowError(message);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
