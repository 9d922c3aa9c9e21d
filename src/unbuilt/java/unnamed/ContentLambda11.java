/*
 * Holds the six arguments of an info row and, when invoked with a composer, draws the row by
 * passing them unchanged to Codecs.infoRow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda11 implements Function2 {
    public final boolean enabled;
    public final long duration;
    public final String label;
    public final Function0 onClick;
    public final String text;
    /**
     * flags is forwarded as infoRow's first argument. It is not the Compose change mask, which
     * invoke builds separately.
     */
    public final int flags;

    /**
     * The final int is accepted but never stored.
     */
    public ContentLambda11(int flags, long duration, String label, String text, boolean enabled, Function0 onClick, int dummy) {
        this.flags = flags;
        this.duration = duration;
        this.label = label;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast and null-checked; the flags passed on always come from the
        // constant 1.
        int updatedFlags = AppUtils.reverseBitPairs(1);
        Codecs.infoRow(this.flags, this.duration, this.label, this.text, this.enabled, this.onClick, composer, updatedFlags);
        // Returns Unit because Function2 needs an Object result, and the row itself yields no
        // value.
        return Unit.INSTANCE;
    }
}
