/*
 * Turns one of three LatestHolder static handlers into a one-argument function, with the holder
 * and contact bound at construction. The kind byte picks the handler on each call.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.send.contacts.main.list.Item;
import com.peldevex.tonkeeper.ui.screen.send.contacts.main.list.holder.LatestHolder;

import kotlin.jvm.functions.Function1;

public final class LatestHolderActionHandler implements Function1 {

    public final byte kind;

    public final LatestHolder holder;

    public final Item.LatestContact contact;

    public LatestHolderActionHandler(LatestHolder latestHolder, Item.LatestContact latestContact, byte b) {
        this.kind = b;
        this.holder = latestHolder;
        this.contact = latestContact;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 cast the argument to View; any other byte, not only 2, casts it to Item3,
        // so a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LatestHolder.handleViewAction(this.holder, this.contact, (View) obj);
            case 1:
                return LatestHolder.handleSecondaryViewAction(this.holder, this.contact, (View) obj);
            default:
                return LatestHolder.handleItemAction(this.holder, this.contact, (Item3) obj);
        }
    }
}
