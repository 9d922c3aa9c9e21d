/*
 * Compose content function holding a collectibles item and its holder. When invoked with a
 * Composer and an Integer of changed flags, it forwards all four values to one of two static
 * CollectiblesHolder functions. Which function runs is fixed by the constructor used: argument
 * order (item, holder) sets kind 1 and calls b, while order (holder, item) sets kind 0 and calls
 * e.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.CollectiblesHolder;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class CollectiblesInvoker implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final byte kind;
    public final Item.Collectibles item;
    public final CollectiblesHolder holder;

    public CollectiblesInvoker(Item.Collectibles item, CollectiblesHolder holder) {
        this.kind = 1;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        CollectiblesHolder holder = this.holder;
        Item.Collectibles item = this.item;
        Composer composer = (Composer) p1;
        // Unboxing throws if p2 is null, so callers must pass an Integer.
        int changed = (Integer) p2;
        switch (kind) {
            case 0:
                return CollectiblesHolder.e(item, holder, composer, changed);
            default:
                return CollectiblesHolder.b(item, holder, composer, changed);
        }
    }

    public CollectiblesInvoker(CollectiblesHolder holder, Item.Collectibles item) {
        this.kind = 0;
        this.holder = holder;
        this.item = item;
    }
}
