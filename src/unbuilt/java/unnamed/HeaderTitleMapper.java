/*
 * Maps an index in a paged list to a string chosen by kind. Kind 0 yields a per-item string: one
 * built from the index and "activity_ph_" for an unloaded item, "header_" plus the header value,
 * or the entry's current title. Any other kind yields one of three fixed names describing what
 * sort of item sits at that index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.paging.compose.LazyPagingItems;

public final class HeaderTitleMapper implements Function1 {
    public final byte kind;
    public final LazyPagingItems items;

    public HeaderTitleMapper(LazyPagingItems pagingItems, byte b) {
        this.kind = b;
        this.items = pagingItems;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer index; anything else throws ClassCastException.
        int index = (Integer) obj;
        switch (this.kind) {
            case 0: {
                String str;
                // A null result means the item at this index has not loaded yet.
                NavItem navItem = (NavItem) this.items.get(index);
                if (navItem == null) {
                    str = StringBuilderUtils.concatIntString(index, "activity_ph_");
                } else if (navItem instanceof HeaderItem) {
                    str = StringConcat.concat("header_", ((HeaderItem) navItem).value);
                } else if (navItem instanceof ActivityEntry) {
                    str = (String) ((ActivityEntry) navItem).data.titleState.getValue();
                } else {
                    // Any NavItem subtype other than HeaderItem and ActivityEntry goes to
                    // Unreachable.fail.
                    Unreachable.fail();
                    str = null;
                }
                return str;
            }
            default: {
                String str2;
                NavItem navItem2 = (NavItem) this.items.get(index);
                if (navItem2 == null) {
                    str2 = "wallet_activity_ph";
                } else if (navItem2 instanceof HeaderItem) {
                    str2 = "wallet_activity_header";
                } else {
                    // Item types other than header and entry fall back to the placeholder name.
                    str2 = navItem2 instanceof ActivityEntry ? "wallet_activity" : "wallet_activity_ph";
                }
                return str2;
            }
        }
    }
}
