/*
 * A view-click callback that passes the clicked view to one of two static handlers on a custom
 * amount holder. A kind byte fixed at construction picks the handler.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.CustomAmountHolder;

import kotlin.jvm.functions.Function1;

public final class AmountHolderClickAction implements Function1 {
    public final byte kind;
    public final CustomAmountHolder holder;

    public AmountHolderClickAction(CustomAmountHolder customAmountHolder, byte kind) {
        this.kind = kind;
        this.holder = customAmountHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        CustomAmountHolder customAmountHolder = this.holder;
        View view = (View) obj;
        // Kind 0 goes to the holder-click handler; every other value goes to the input-click
        // handler.
        switch (kind) {
            case 0:
                return CustomAmountHolder.onHolderClick(customAmountHolder, view);
            default:
                return CustomAmountHolder.onInputClick(customAmountHolder, view);
        }
    }
}
