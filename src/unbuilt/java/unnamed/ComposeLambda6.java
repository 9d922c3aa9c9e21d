/*
 * Adapts a composable row to Function2 so it can run as a compose lambda. It stores the row's tag,
 * texts, callbacks and flags. invoke forwards the same arguments to one of two row functions,
 * chosen by the stored kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Row body whose kind is fixed by which constructor runs; kind 0 calls TokenRow and kind 1 calls
 * showLabeledRow.
 */
public final class ComposeLambda6 implements Function2 {

    /**
     * The constructors only ever set 0 or 1. invoke treats any non-zero value as kind 1.
     */
    public final byte kind;

    public final RowTag tag;

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final Function0 onValue;

    public final Function1 onPrimary;

    public final Function0 onSecondary;

    /**
     * Not passed on as stored: invoke sets bit 0 before handing it to reverseBitPairs.
     */
    public final int flags;

    /**
     * Function0 comes before Function1 here, which selects kind 0.
     */
    public ComposeLambda6(RowTag tag, String s, String str, boolean z, Function0 function0, Function1 function1, Function0 function02, int i) {
        super();
        kind = 0;
        this.tag = tag;
        this.title = s;
        this.subtitle = str;
        this.enabled = z;
        this.onValue = function0;
        this.onPrimary = function1;
        this.onSecondary = function02;
        this.flags = i;
    }

    /**
     * Differs from the first constructor only in the order of Function1 and Function0, and that
     * order alone selects kind 1.
     */
    public ComposeLambda6(RowTag tag, String s, String str, boolean z, Function1 function1, Function0 function0, Function0 function02, int i) {
        super();
        kind = 1;
        this.tag = tag;
        this.title = s;
        this.subtitle = str;
        this.enabled = z;
        this.onPrimary = function1;
        this.onValue = function0;
        this.onSecondary = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        byte b;
        composer = (Composer)object;
        b = kind;
        // Both branches pass the same values in the same order, so only the called function
        // differs.
        switch(b)
        {
            default:
                // Reached for kind 1.
                ComposeUtils6.showLabeledRow(AppUtils.reverseBitPairs(flags | 0x1), composer, tag, title, subtitle, onValue, onSecondary, onPrimary, enabled);
                return Unit.INSTANCE;
            case 0:
                WalletScreens.TokenRow(AppUtils.reverseBitPairs(flags | 0x1), composer, tag, title, subtitle, onValue, onSecondary, onPrimary, enabled);
                return Unit.INSTANCE;
        }
    }
}
