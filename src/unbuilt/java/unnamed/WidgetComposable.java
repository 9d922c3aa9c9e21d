/*
 * Captures the arguments of one BannerComposablesKt.drawBannerPager call as a (Composer, Int)
 * lambda for Compose to invoke. The Int is only checked for null, flags gets bit 0 set and passes
 * through AppUtils.reverseBitPairs, and mask is passed as is.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WidgetComposable implements Function2 {
    public final List items;
    public final BannerCallbacks state;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Modifier modifier;
    public final short flags;
    public final byte mask;

    public WidgetComposable(List list, BannerCallbacks bannerCallbacks, Function1 onSelect, Function1 onChange, Modifier modifier, int flags, int mask) {
        this.items = list;
        this.state = bannerCallbacks;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.modifier = modifier;
        // flags keeps the low 16 bits and mask the low 8; e.g. a mask of 0x101 is stored as 1, and
        // 0x80 reaches drawBannerPager as -128.
        this.flags = (short) flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BannerComposablesKt.drawBannerPager(this.items, this.state, this.onSelect, this.onChange, this.modifier, composer, AppUtils.reverseBitPairs(this.flags | 1), (int) this.mask);
        return Unit.INSTANCE;
    }
}
