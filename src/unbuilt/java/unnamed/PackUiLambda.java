/*
 * Compose content callback bound to one PackUi. invoke casts its arguments to a Composer and an
 * Integer of change flags. A kind of 0 renders the pack's item content, and any other kind renders
 * its details.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;
import com.peldevex.tonkeeper.ui.screen.battery.refill.PackUi;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PackUiLambda implements Function2 {
    public final byte kind;
    public final PackUi pack;

    public PackUiLambda(PackUi packUi, byte b) {
        this.kind = b;
        this.pack = packUi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        PackUi packUi = this.pack;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, or the cast or unboxing throws.
        int intValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return BatteryRefillContentKt.packItemContent(packUi, composer, intValue);
            default:
                return BatteryRefillContentKt.packDetailsContent(packUi, composer, intValue);
        }
    }
}
