/*
 * Stores the arguments of one CenteredRow call and replays that call when invoked with a Composer
 * and an Integer, returning Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableRenderLambda implements Function2 {
    public final float size;
    public final StateHolder state;
    public final ModifierElement modifier;
    public final long color;
    public final long secondaryColor;
    public final int changed;
    /**
     * Stored as a byte; the constructor narrows the int it receives.
     */
    public final byte defaults;

    public ComposableRenderLambda(float size, StateHolder state, ModifierElement modifier, long color, long secondaryColor, int changed, int defaults) {
        this.size = size;
        this.state = state;
        this.modifier = modifier;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // ORs bit 0 into the saved changed flags and passes them through updateChangedFlags before
        // the replay. The Integer argument is unboxed but does not affect the call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeFieldUtils.CenteredRow(this.size, updatedChanged, this.defaults, this.color, this.secondaryColor, composer, this.modifier, this.state);
        return Unit.INSTANCE;
    }
}
