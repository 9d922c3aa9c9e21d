/*
 * Function1 adapter that casts its argument to View and passes it, with the stored holder, to one
 * of two static AddressHolder methods chosen by the type byte.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.AddressHolder;

import kotlin.jvm.functions.Function1;

public final class AddressHolderClickHandler implements Function1
{
    public final byte type;
    public final AddressHolder holder;

    public AddressHolderClickHandler(AddressHolder holder, byte type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        byte type = this.type;
        AddressHolder holder = this.holder;
        View view = (View) o;
        switch (type) {
            case 0: {
                return AddressHolder.b(holder, view);
            }
            // Every type other than 0, not only 1, goes to c.
            default: {
                return AddressHolder.c(holder, view);
            }
        }
    }
}
