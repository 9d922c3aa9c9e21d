/*
 * Two-argument callback taking a Composer and an Integer that re-runs one of two composable
 * functions with arguments captured at construction. Each constructor fixes the kind: the Item4
 * form selects ByteUtils.renderSteps, the Modifier form selects ClickableModifiers.renderCard.
 * target and action are stored under general types and cast back in invoke according to kind, so
 * they must match the constructor that set it.
 */
package unnamed;
import kotlin.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RecomposeLambda implements Function2 {
    public final byte kind;
    public final Object target;
    public final boolean flagOne;
    public final Function action;
    public final boolean flagTwo;
    public final int changed;
    public final byte mask;

    public RecomposeLambda(Item4 item4, boolean flagOne, Function2 action, boolean flagTwo, int changed, int mask) {
        this.kind = 0;
        this.target = item4;
        this.flagOne = flagOne;
        this.action = action;
        this.flagTwo = flagTwo;
        this.changed = changed;
        // Narrowing to byte wraps values above 127, for example 200 becomes -56.
        this.mask = (byte) mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object obj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) object;
                ((Integer) obj).getClass();
                // changed with its lowest bit set, so 6 becomes 7, is passed through
                // AppUtils.reverseBitPairs before reaching renderSteps.
                int k = AppUtils.reverseBitPairs(changed | 1);
                byte mask = this.mask;
                Item4 item4 = (Item4) this.target;
                Function2 function2 = (Function2) this.action;
                ByteUtils.renderSteps(item4, flagOne, function2, flagTwo, composer, k, mask);
                return Unit.INSTANCE;
            // Runs for kind 1, which only the Modifier constructor sets.
            default:
                Composer composer2 = (Composer) object;
                ((Integer) obj).getClass();
                int k2 = AppUtils.reverseBitPairs(changed | 1);
                byte mask2 = this.mask;
                Modifier modifier3 = (Modifier) this.target;
                Function1 function1 = (Function1) this.action;
                ClickableModifiers.renderCard(flagOne, modifier3, function1, flagTwo, composer2, k2, mask2);
                return Unit.INSTANCE;
        }
    }

    public RecomposeLambda(boolean flagOne, Modifier target, Function1 action, boolean flagTwo, int changed, int mask) {
        this.kind = 1;
        this.flagOne = flagOne;
        this.target = target;
        this.action = action;
        this.flagTwo = flagTwo;
        this.changed = changed;
        this.mask = (byte) mask;
    }
}
