/*
 * A recomposition callback that draws one of several composables, each taking the same two
 * actions, chosen by a kind byte. Compose calls it with a composer and an integer. Kind 0 and the
 * default case pass that integer and the stored changed flags to restartScreen functions. Kinds 1
 * to 5 call their composable directly with recomputed flags.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.browser.safe.DAppSafeComposableKt;
import com.peldevex.tonkeeper.ui.screen.watchonly.WatchInfoComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeScreenFunction implements Function2 {
    /**
     * 0 selects the safe-browser screen restart, 1 to 5 the direct composables, and any other
     * value the watch-info screen restart.
     */
    public final byte kind;
    /**
     * The changed-flags bitmask captured from the original composable call.
     */
    public final int $changed;
    public final Function0 $primaryAction;
    public final Function0 $secondaryAction;

    public ComposeScreenFunction(Function0 function0, Function0 function02, int i, byte kind) {
        this.kind = kind;
        this.$primaryAction = function0;
        this.$secondaryAction = function02;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                int intValue = num.intValue();
                return DAppSafeComposableKt.restartScreen(this.$primaryAction, this.$secondaryAction, this.$changed, composer, intValue);
            case 1:
                num.intValue();
                // Or-ing in 1 sets the lowest bit, which Compose uses to force this call to
                // recompose; for example, 6 becomes 7, and 7 stays 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                WalletHelper.EmptyState(this.$primaryAction, this.$secondaryAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                WalletHelper.ErrorState(this.$primaryAction, this.$secondaryAction, composer, changedFlags2);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ProducerUtils.ActionBar(this.$primaryAction, this.$secondaryAction, composer, changedFlags3);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                WalletComponents.showTopBar(this.$primaryAction, this.$secondaryAction, composer, changedFlags4);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                NatAndCodecUtils.RenderPair(this.$primaryAction, this.$secondaryAction, composer, changedFlags5);
                return Unit.INSTANCE;
            default:
                int intValue2 = num.intValue();
                // Every kind other than 0 to 5 falls through to the watch-info screen.
                return WatchInfoComposableKt.restartScreen(this.$primaryAction, this.$secondaryAction, this.$changed, composer, intValue2);
        }
    }
}
