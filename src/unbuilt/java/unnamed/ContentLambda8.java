/*
 * Captures the arguments of a styled card so the card can be drawn later through a two-argument
 * function taking a Composer and an Integer. Each call forwards every captured value to
 * ComposeUtils3.ShowStyledCard and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda8 implements Function2 {
    public final String title;
    public final String subtitle;
    public final float weight;
    public final String tag;
    public final int count;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int flags;
    public final byte mask;

    public ContentLambda8(final String title, final String subtitle, final float weight, final String tag, final int count, final Function1 onSelect, final Function0 onDismiss, final Function0 onConfirm, final int flags, final int n) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.tag = tag;
        this.count = count;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 300
        // becomes 44.
        this.mask = (byte)n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is forced on before reverseBitPairs transforms the flags; for example, flags 6
        // becomes 7 first.
        ComposeUtils3.ShowStyledCard(this.title, this.subtitle, this.weight, this.tag, this.count, this.onSelect, this.onDismiss, this.onConfirm, composer, AppUtils.reverseBitPairs(1 | this.flags), this.mask);
        return Unit.INSTANCE;
    }
}
