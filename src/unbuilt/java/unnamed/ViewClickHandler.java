/*
 * Click handler for a View that, for every kind value, runs the stored Function0 if one is set and
 * returns Unit.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.component.wallet.WalletHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewClickHandler implements Function1 {
    public final byte kind;
    public final Function0 onClick;

    public ViewClickHandler(Function0 function, byte kind) {
        this.kind = kind;
        this.onClick = function;
    }

    @Override
    public Object invoke(Object obj) {
        byte kind = this.kind;
        Function0 callback = this.onClick;
        // The cast throws ClassCastException when obj is not a View.
        View view = (View) obj;
        // All three branches behave the same way: they read HEADER_ID, call onClick when it is
        // non-null and return Unit. So kind 0, 1 or any other byte gives identical results.
        switch (kind) {
            case 0: {
                int headerId = WalletHeaderView.HEADER_ID;
                // A null onClick is accepted and turns the click into a no-op.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int headerId = WalletHeaderView.HEADER_ID;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                int headerId = WalletHeaderView.HEADER_ID;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
