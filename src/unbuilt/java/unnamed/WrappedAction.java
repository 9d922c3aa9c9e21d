/*
 * Composable callback with two constructor shapes that select its target. Kind 0, built from
 * string text and a string callback, renders ValueSummaryRow. Kind 1, built from any CharSequence
 * and a Function0, shows a DropdownMenu item. invoke casts the fields back to the types each
 * constructor stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WrappedAction implements Function2 {

    public final byte kind;
    public final Modifier context;
    public final String tag;
    public final CharSequence text;
    /**
     * Holds a String in kind 0 and a Function0 in kind 1, and invoke casts it according to kind.
     */
    public final Object callback;

    public WrappedAction(Modifier context, String tag, String text, String callback, long timeout, int unused) {
        this.kind = 0;
        this.context = context;
        this.tag = tag;
        this.text = text;
        this.callback = callback;
        this.timeout = timeout;
    }

    public WrappedAction(Modifier context, String tag, CharSequence text, long timeout, Function0 callback, int unused) {
        this.kind = 1;
        this.context = context;
        this.tag = tag;
        this.text = text;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Object callback = this.callback;
        switch (kind) {
            case 0: {
                // These casts hold because only the first constructor sets kind 0, and it accepts
                // only String text and callback.
                String text = (String) this.text;
                String callbackText = (String) callback;
                Composer comp = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The packed flags are always reverseBitPairs(1), whatever the second argument
                // holds.
                int reversed = AppUtils.reverseBitPairs(1);
                ChartComposablesKt.ValueSummaryRow(context, tag, text, callbackText, timeout, comp, reversed);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function = (Function0) callback;
                Composer comp = (Composer) arg1;
                ((Integer) arg2).intValue();
                int reversed = AppUtils.reverseBitPairs(1);
                DropdownMenu.showItem(context, tag, text, timeout, function, comp, reversed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Declared after the methods but assigned in both constructors.
     */
    public final long timeout;
}
