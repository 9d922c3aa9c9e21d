/*
 * Restarts a loading indicator: it captures the indicator's arguments and, when Compose invokes it
 * with a composer, calls MiscHelpers.LoadingIndicator again with them.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda8 implements Function2 {
    public final boolean loading;
    public final long color;
    public final boolean animated;
    public final int changedFlags;

    public ActionLambda8(boolean loading, long color, boolean animated, int changedFlags) {
        this.loading = loading;
        this.color = color;
        this.animated = animated;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Sets bit 0 of the captured flags before updating them; for example, 6 becomes 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MiscHelpers.LoadingIndicator(loading, color, animated, composer, i);
        return Unit.INSTANCE;
    }
}
