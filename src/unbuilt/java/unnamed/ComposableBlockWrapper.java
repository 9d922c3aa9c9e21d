package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two bodies: variant 0 comes from the three-argument constructor, and variant 1 from the
 * four-argument one, whose int is ignored.
 */
public final class ComposableBlockWrapper implements Function2 {
    public final byte variant;
    public final su holder;
    public final ComposeModel model;
    public final kp3 callbacks;

    public ComposableBlockWrapper(su holder, ComposeModel model, kp3 callbacks) {
        this.variant = (byte) 0;
        this.holder = holder;
        this.model = model;
        this.callbacks = callbacks;
    }

    public ComposableBlockWrapper(ComposeModel model, su holder, kp3 callbacks, int i) {
        this.variant = (byte) 1;
        this.model = model;
        this.holder = holder;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        zq3 composer = (zq3) obj;
        Integer flags = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // Unboxing here throws if obj2 is null.
                int intValue = flags;
                boolean z = (intValue & 3) != 2;
                ni7 composerImpl = (ni7) composer;
                // provide runs between a0 and r(false) only when R returns true. Otherwise the
                // only call is U.
                if (composerImpl.R(intValue & 1, z)) {
                    composerImpl.a0(866651995);
                    LocalConfigs.provide(holder, model.locale, callbacks, composerImpl, 0);
                    composerImpl.r(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 ignores the flags and passes reverseBitPairs(1).
                model.render(holder, callbacks, composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
        }
    }
}
