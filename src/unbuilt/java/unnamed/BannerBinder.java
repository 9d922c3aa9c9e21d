package unnamed;

import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.BannersHolder;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The constructor used fixes kind: (banners, holder) sets 1 and renders items, (holder, banners)
 * sets 0 and renders banners.
 */
public final class BannerBinder implements Function2 {
    public final byte kind;
    public final Item.Banners banners;
    public final BannersHolder holder;

    public BannerBinder(Item.Banners banners, BannersHolder bannersHolder) {
        this.kind = 1;
        this.banners = banners;
        this.holder = bannersHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BannersHolder bannersHolder = this.holder;
        Item.Banners banners = this.banners;
        Composer composer = (Composer) obj;
        // Unboxing throws if the changed argument is null.
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return BannersHolder.renderBanners(banners, bannersHolder, composer, changed);
            // Any kind other than 0 renders items.
            default:
                return BannersHolder.renderBannerItems(banners, bannersHolder, composer, changed);
        }
    }

    public BannerBinder(BannersHolder holder, Item.Banners screenItem) {
        this.kind = 0;
        this.holder = holder;
        this.banners = screenItem;
    }
}
