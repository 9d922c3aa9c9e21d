/*
 * No-argument supplier that returns one of owner's services, chosen by kind: 0 gives primary, 1
 * secondary, 2 tertiary, and any other kind primary. The service is read on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
    public final byte kind;
    public final ValueOwner owner;

    public ValueSupplier2(final ValueOwner owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return owner.services.primary;
            }
            case 1: {
                return owner.services.secondary;
            }
            case 2: {
                return owner.services.tertiary;
            }
            default:
                return owner.services.primary;
        }
    }
}
