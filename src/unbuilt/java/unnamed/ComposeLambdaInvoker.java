/*
 * Function2 that stores every argument of ComposableUtils.ActionPanel and calls it again with them
 * when invoked with a Composer and an Integer. The stored flag fields are forwarded; the Integer
 * argument is unboxed and ignored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaInvoker implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final List items;
    public final boolean expanded;
    public final BuyCryptoProviderLine state;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function1 onSelect;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onChange;
    /**
     * Before each call, invoke sets bit 0 of these flags and passes the result through
     * AppUtils.reverseBitPairs; for example, 4 becomes 5 before that call.
     */
    public final int changedFlags;
    /**
     * Forwarded to ActionPanel unchanged as its last argument.
     */
    public final int defaultFlags;

    public ComposeLambdaInvoker(boolean z, boolean z2, List list, boolean z3, BuyCryptoProviderLine buyCryptoProviderLine, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function0 function05, Function1 function12, int i, int i2) {
        this.enabled = z;
        this.visible = z2;
        this.items = list;
        this.expanded = z3;
        this.state = buyCryptoProviderLine;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.onSelect = function1;
        this.onCancel = function04;
        this.onConfirm = function05;
        this.onChange = function12;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The twelve captured values go in ActionPanel's parameter order, followed by the Composer
        // and then the two flag ints.
        ComposableUtils.ActionPanel(this.enabled, this.visible, this.items, this.expanded, this.state, this.onPrimary, this.onSecondary, this.onTertiary, this.onSelect, this.onCancel, this.onConfirm, this.onChange, (Composer) p1, AppUtils.reverseBitPairs(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
