/*
 * Captures the arguments of a payment screen composable. On invoke, it calls paymentContent with
 * them, the composer and freshly computed change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda11 implements Function2 {
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final int iconRes;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final String tag;
    public final boolean visible;
    public final boolean animated;
    /**
     * Holds the defaults bitmask passed to the constructor, truncated to 16 bits.
     */
    public final short auxiliaryText;

    public ScreenContentLambda11(String title, String subtitle, String actionLabel, int iconRes, Function1 onClick, Function0 onDismiss, Function0 onCancel, String tag, boolean visible, boolean animated, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.tag = tag;
        this.visible = visible;
        this.animated = animated;
        // Only the low 16 bits of defaults are kept, so 0x10003 is stored as 3. The constructor's
        // changed argument is not stored.
        this.auxiliaryText = (short) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerHandle = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags passed on come from AppUtils.updateFlags(1), not from the changed argument.
        int flags = AppUtils.updateFlags(1);
        PaymentComposablesKt.paymentContent(this.title, this.subtitle, this.actionLabel, this.iconRes, this.onClick, this.onDismiss, this.onCancel, this.tag, this.visible, this.animated, composerHandle, flags, this.auxiliaryText);
        return Unit.INSTANCE;
    }
}
