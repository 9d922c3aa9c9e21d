/*
 * Captures the arguments of one SectionRenderer.render call and replays them each time invoke runs
 * with a composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker6 implements Function2 {
    public final ComposeTarget target;
    public final Function0 onClick;
    public final boolean enabled;
    public final WalletBattery battery;
    public final boolean loading;
    public final String label;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final int flags;
    public final short mask;

    public ComposableInvoker6(ComposeTarget target, Function0 onClick, boolean enabled, WalletBattery battery, boolean loading, String label, Function0 onRetry, Function0 onCancel, int flags, int mask) {
        this.target = target;
        this.onClick = onClick;
        this.enabled = enabled;
        this.battery = battery;
        this.loading = loading;
        this.label = label;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.flags = flags;
        // Narrowed to short, keeping the low 16 bits, so 0x1FFFF is stored as -1 and widens back
        // to -1 when passed on.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObj) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObj).intValue();
        // Sets the lowest bit of the stored flags before AppUtils.reverseBitPairs turns them into
        // the changed argument.
        int changed = AppUtils.reverseBitPairs(this.flags | 1);
        SectionRenderer.render(this.target, this.onClick, this.enabled, this.battery, this.loading, this.label, this.onRetry, this.onCancel, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
