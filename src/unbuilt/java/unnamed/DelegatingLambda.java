/*
 * Holds TitledRow's arguments and its changed flags so that TitledRow can be re-run later with the
 * same values. The Compose runtime calls invoke with a composer and a changed value. invoke then
 * calls TitledRow again with the stored fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingLambda implements Function2 {
    /**
     * Kept as a full int, so every flag bit passed to the constructor survives.
     */
    public final int $$changedFlags;
    public final Integer alignment;
    public final long bold;
    public final long color;
    public final Function0 onClick;
    public final String title;

    public DelegatingLambda(String title, Integer alignment, long bold, long color, Function0 onClick, int changedFlags) {
        this.title = title;
        this.alignment = alignment;
        this.bold = bold;
        this.color = color;
        this.onClick = onClick;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The forced low bit makes the restarted TitledRow recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
        // Arguments go to TitledRow in constructor order, followed only by the updated changed
        // flags. No default mask is passed.
        TitledRowKt.TitledRow(this.title, this.alignment, this.bold, this.color, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
