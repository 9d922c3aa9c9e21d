/*
 * Single-argument callback that passes its argument, together with owner's source value read at
 * call time, to a two-argument action. kind 0 casts the argument to SheetEvent and any other kind
 * to ResourceKind2; both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsumerDispatch implements Function1 {
    public final byte kind;
    public final Function2 action;
    public final Content owner;

    public ConsumerDispatch(final Function2 action, final Content owner, final byte kind) {
        this.kind = kind;
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (kind) {
            case 0: {
                final SheetEvent event = (SheetEvent) p0;
                action.invoke(owner.data.model.source.value, event);
                return Unit.INSTANCE;
            }
            default: {
                final ResourceKind2 resourceKind = (ResourceKind2) p0;
                action.invoke(owner.data.model.source.value, resourceKind);
                return Unit.INSTANCE;
            }
        }
    }
}
