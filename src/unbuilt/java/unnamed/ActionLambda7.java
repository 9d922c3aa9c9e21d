/*
 * Function2 that a Composer calls to show one of several composables on the stored Modifier. The
 * composable is picked by the kind byte fixed at construction. Each branch computes changed flags
 * with RecomposeScopeImplKt.updateChangedFlags, calls its composable and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionLambda7 implements Function2 {

    public final byte kind;
    public final Modifier target;

    public ActionLambda7(Modifier target, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updated;
        byte kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Kinds 0 to 3 select the yesterday label, placeholder rows, progress screen and loading
        // indicator. Kinds 4 and 5 both call ContentBlocks.showBlock, and any other kind shows
        // MoversScreen.
        switch (kind) {
            case 0: {
                updated = RecomposeScopeImplKt.updateChangedFlags(1);
                YesterdayLabels.showYesterdayLabel(target, composer2, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                updated = RecomposeScopeImplKt.updateChangedFlags(1);
                ListItemComponents.showPlaceholderRows(target, composer2, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                updated = RecomposeScopeImplKt.updateChangedFlags(1);
                CompatUtils.showProgressScreen(target, composer2, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                updated = RecomposeScopeImplKt.updateChangedFlags(1);
                UiUtils.ShowLoadingIndicator(target, composer2, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4 and 5 pass 7 where the other kinds pass 1, so their composable receives
                // different changed flags.
                updated = RecomposeScopeImplKt.updateChangedFlags(7);
                ContentBlocks.showBlock(target, composer2, updated);
                return Unit.INSTANCE;
            }
            case 5: {
                updated = RecomposeScopeImplKt.updateChangedFlags(7);
                ContentBlocks.showBlock(target, composer2, updated);
                return Unit.INSTANCE;
            }
            default: {
                updated = RecomposeScopeImplKt.updateChangedFlags(1);
                MarketMoversKt.MoversScreen(target, composer2, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
