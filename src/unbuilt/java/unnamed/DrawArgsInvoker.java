/*
 * Captures text, a style, a modifier, two floats, two longs and two flag values when constructed,
 * then replays them into zxn.b when invoked with a Composer and an Integer, returning Unit. The
 * Integer argument is only null-checked and never read. zxn.b receives the stored changed value
 * with bit 0 set and passed through updateChangedFlags, along with the stored defaults byte.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class DrawArgsInvoker implements Function2 {

    @Override
    public final Object invoke(Object arg, Object argp) {
        // The cast throws ClassCastException if the first argument is not a Composer, and the
        // getClass call on the next line throws if the Integer is null.
        Composer composer = (Composer)arg;
        ((Integer)argp).getClass();
        // Bit 0 of changed is forced on before it is passed to h0p.k, so 4 becomes 5.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        zxn.b(this.text, this.value, this.modifier, this.firstFloat, this.secondFloat, this.firstLong, this.secondLong, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }

    public final String text;
    public final TextStyle value;
    public final Modifier modifier;
    public final float firstFloat;
    public final float secondFloat;
    public final long firstLong;
    public final long secondLong;
    public final int changed;
    public final byte defaults;

    public DrawArgsInvoker(String text, TextStyle value, Modifier modifier, float firstFloat, float secondFloat, long firstLong, long secondLong, int changed, int defaults) {
        super();
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.changed = changed;
        // Stored as a byte, so only the low 8 bits of defaults are kept.
        this.defaults = (byte) defaults;
    }
}
