/*
 * A two-argument composable callback that re-runs one of two renderers with the captured work,
 * content and changed flags. Kind 0 calls ContentRenderer.render and every other kind calls
 * GroupRenderer.render. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeDispatchLambda implements Function2 {
    public final byte kind;
    public final PendingWork work;
    public final ComposableLambda content;
    public final int changed;

    public ComposeDispatchLambda(PendingWork work, ComposableLambda content, int changed, byte b) {
        this.kind = b;
        this.work = work;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int changed = this.changed;
        ComposableLambda content = this.content;
        PendingWork work = this.work;
        // The second argument must be an Integer; it is only null-checked and its value plays no
        // part.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Both branches set the lowest bit of changed before updateChangedFlags, e.g.
                // changed 6 becomes 7, so the rerun always gets that bit on.
                ContentRenderer.render(work, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                GroupRenderer.render(work, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
