package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeRetryCall implements Function2 {
    public final ChipVariant chipVariant;
    public final Padding padding;
    public final Function0 onClick;
    /**
     * kind 0 renders primary; any other value renders secondary with the same arguments.
     */
    public final byte kind;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;
    public final byte defaults;

    /**
     * Argument order is text, modifier, enabled, loading, variant, padding, onClick, changed,
     * defaults, then kind last.
     */
    public ComposeRetryCall(String str, Modifier modifier3, boolean z, boolean z2, ChipVariant chipVariant, Padding padding, Function0 function0, int i, int i2, byte b) {
        this.kind = b;
        this.text = str;
        this.modifier = modifier3;
        this.enabled = z;
        this.loading = z2;
        this.chipVariant = chipVariant;
        this.padding = padding;
        this.onClick = function0;
        this.changed = i;
        // Only the low eight bits of defaults are kept, e.g. 256 becomes 0.
        this.defaults = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is only checked to be non-null; the stored changed value is
                // used instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of changed is always set before reverseBitPairs.
                int reverseBitPairs = AppUtils.reverseBitPairs(this.changed | 1);
                ViewTreeViewModelHelper.renderPrimary(this.text, this.modifier, this.enabled, this.loading, this.chipVariant, this.padding, this.onClick, composer, reverseBitPairs, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int reverseBitPairs2 = AppUtils.reverseBitPairs(this.changed | 1);
                ViewTreeViewModelHelper.renderSecondary(this.text, this.modifier, this.enabled, this.loading, this.chipVariant, this.padding, this.onClick, composer2, reverseBitPairs2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
