/*
 * Function1 adapter that passes a View to one of two static BalanceHolder handlers for the stored
 * holder. Kind 0 calls onClick, any other kind calls onLongClick, and the handler's result is
 * returned unchanged.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.BalanceHolder;

import kotlin.jvm.functions.Function1;

public final class BalanceHolderBinder implements Function1 {
    public final byte kind;
    public final BalanceHolder holder;

    public BalanceHolderBinder(BalanceHolder holder, byte b) {
        this.kind = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object v) {
        switch (this.kind) {
            case 0:
                return BalanceHolder.onClick(this.holder, (View) v);
            default:
                return BalanceHolder.onLongClick(this.holder, (View) v);
        }
    }
}
