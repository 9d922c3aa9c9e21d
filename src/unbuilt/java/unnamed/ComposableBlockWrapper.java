/*
 * Compose content lambda taking a Composer and an Integer of flags, with two behaviours chosen by
 * a variant byte that the constructor sets. Variant 0 calls LocalConfigs.provide with the model's
 * locale inside a replace group, and skips the group when the composer reports no work. Variant 1
 * delegates to model.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableBlockWrapper implements Function2 {
    public final byte variant;
    public final su holder;
    public final ComposeModel model;
    public final ComposableLambda callbacks;

    public ComposableBlockWrapper(su holder, ComposeModel model, ComposableLambda callbacks) {
        // This constructor selects variant 0; the four-argument constructor selects variant 1 and
        // ignores its int argument.
        this.variant = (byte) 0;
        this.holder = holder;
        this.model = model;
        this.callbacks = callbacks;
    }

    public ComposableBlockWrapper(ComposeModel model, su holder, ComposableLambda callbacks, int i) {
        this.variant = (byte) 1;
        this.model = model;
        this.holder = holder;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (this.variant) {
            case 0:
                int intValue = flags;
                // z is false only when the low two bits are exactly 2; for example flags 2 gives
                // false and flags 3 gives true. shouldExecute then decides between running the
                // body and skipping the group.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The group key must stay constant and be paired with endReplaceGroup so that
                    // recomposition lines this block up with its earlier slot contents.
                    composerImpl.startReplaceGroup(866651995);
                    LocalConfigs.provide(holder, model.locale, callbacks, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 ignores the incoming flags and passes the fixed value returned by
                // AppUtils.reverseBitPairs(1).
                model.render(holder, callbacks, composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
        }
    }
}
