/*
 * Compose content lambda taking a Composer and an int that runs one of two composables with
 * arguments captured at construction, the kind byte picking which.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableAction3 implements Function2 {
    public final byte kind;
    public final Object target;
    public final boolean flag;
    public final byte changed;
    public final byte defaultFlags;

    /**
     * changed and defaultFlags are narrowed to bytes, so only their low eight bits are kept and
     * values of 128 or more read back negative.
     */
    public ComposableAction3(Object target, boolean flag, int changed, int defaultFlags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.changed = (byte) changed;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Unit unit2;
        byte kind = this.kind;
        byte defaultFlags = this.defaultFlags;
        byte changed = this.changed;
        boolean flag = this.flag;
        Object target = this.target;
        // Kind 0 treats target as a ListCellPosition for ContentHelpers.showSurface; any other
        // kind treats it as a Function0 for WalletComposables.ActionButton, so a target of the
        // other type fails the cast.
        switch (kind) {
            case 0:
                ListCellPosition textStyleDefaults = (ListCellPosition) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit of changed is set before AppUtils.reverseBitPairs, so a stored
                // changed of 4 goes in as 5.
                ContentHelpers.showSurface(textStyleDefaults, flag, composer, AppUtils.reverseBitPairs(changed | 1), defaultFlags);
                unit = Unit.INSTANCE;
                return unit;
            default:
                Function0 function0 = (Function0) target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                WalletComposables.ActionButton(AppUtils.reverseBitPairs(changed | 1), defaultFlags, composer2, function0, flag);
                unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
