/*
 * Adapts a Wallet function to WalletKeyed and exposes it as the function delegate.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class WalletKeyWrapper implements WalletKeyed, FunctionAdapter {
    public final Wallet wallet;

    public WalletKeyWrapper(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.wallet;
    }

    // equality is delegated to the wrapped function
    @Override
    public final boolean equals(Object obj) {
        // Another object is equal only when it is both WalletKeyed and a FunctionAdapter and its
        // delegate equals this wallet. hashCode returns the wallet's hash to stay consistent with
        // this.
        if (obj instanceof WalletKeyed && (obj instanceof FunctionAdapter)) {
            Function service = ((FunctionAdapter) obj).getFunctionDelegate();
            return this.wallet.equals(service);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wallet.hashCode();
    }
}
