/*
 * Compose content lambda that forwards the captured state holder and action callback to one of two
 * composables. The tag picks the target: 0 calls KeyEventUtils.handleKeyEvent and any other value
 * calls ComposeAndFieldUtils.DrawDetailCard. The second argument is only cast to Integer and
 * null-checked; its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda5 implements Function2 {
    public final byte tag;
    public final StateHolder5 this$0;
    public final Function0 val$onAction;

    public ActionLambda5(StateHolder5 stateHolder5, Function0 function0, int i, byte b) {
        this.tag = b;
        this.this$0 = stateHolder5;
        this.val$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags passed on are always derived from the constant 1, not from the
                // incoming Integer.
                int changed = AppUtils.reverseBitPairs(1);
                KeyEventUtils.handleKeyEvent(this.this$0, this.val$onAction, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = AppUtils.reverseBitPairs(1);
                ComposeAndFieldUtils.DrawDetailCard(this.this$0, this.val$onAction, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
