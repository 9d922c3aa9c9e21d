/*
 * Lets Compose restart one of two battery refill composables. invoke casts the composer and the
 * int argument, then the stored kind byte picks which BatteryRefillContentKt restart function
 * runs. The captured model and onDismiss are passed through as they are.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for the battery refill composables. Kind 0 restarts the content composable and
 * any other kind restarts the screen, both with the stored model, onDismiss and changed bits.
 */
public final class BatteryRefillLambda implements Function2 {
    public final byte kind;
    public final BatteryRefillViewModel model;
    public final Function0 onDismiss;
    /**
     * These are the bits from the original call, reused on every restart so the restarted call
     * sees the same flags.
     */
    public final int changed;

    public BatteryRefillLambda(BatteryRefillViewModel model, Function0 onDismiss, int changed, byte kind) {
        this.kind = kind;
        this.model = model;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        int changed = this.changed;
        Function0 onDismiss = this.onDismiss;
        BatteryRefillViewModel model = this.model;
        Composer composer = (Composer) p1;
        // Unboxing fails with an exception if p2 is null or not an Integer.
        int intValue = (Integer) p2;
        switch (kind) {
            case 0:
                return BatteryRefillContentKt.restartRefillContent(model, onDismiss, changed, composer, intValue);
            // Every kind except 0, including negative bytes, lands here.
            default:
                return BatteryRefillContentKt.restartRefillScreen(model, onDismiss, changed, composer, intValue);
        }
    }
}
