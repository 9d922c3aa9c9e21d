/*
 * Captures a banner, its width and height, an enabled flag and four callbacks. When called as a
 * two-argument function, it passes all of them, together with the Composer, to
 * BannerComposablesKt.drawBannerCard and then returns Unit.
 */
package unnamed;

import com.peldevex.wallet.api.entity.BannerEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BannerComposable2 implements Function2 {

    public final BannerEntity banner;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function0 onClose;
    public final Function1 onAction;
    public final Function0 onDismiss;

    public BannerComposable2(final BannerEntity banner, final float width, final float height, final boolean enabled, final Function1 onClick, final Function0 onClose, final Function1 onAction, final Function0 onDismiss, final int j) {
        this.banner = banner;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The last argument to drawBannerCard always comes from AppUtils.reverseBitPairs(7), so
        // every call passes the same value whatever the caller supplies.
        final int k = AppUtils.reverseBitPairs(7);
        BannerComposablesKt.drawBannerCard(this.banner, width, height, enabled, onClick, onClose, onAction, onDismiss, composer, k);
        return Unit.INSTANCE;
    }
}
