/*
 * Lazy holder whose resolve ignores its flag and wraps the stored value in a new
 * WalletDelegateAdapter on every call, passing false and byte 5.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueHolder2 extends LazyValueHolder {
    public final Object value;

    public LazyValueHolder2(LazyValueOwner thisRef, Function0 create, Object value) {
        super(thisRef, create);
        this.value = value;
    }

    @Override
    public final WalletDelegateAdapter resolve(boolean initializedHashCode) {
        return new WalletDelegateAdapter(this.value, false, (byte) 5);
    }
}
