/*
 * No-argument function that returns the value field of its ValueHolder, reading it afresh on every
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PropertyAccessor implements Function0 {
    public final byte variant;
    public final ValueHolder owner;

    public PropertyAccessor(ValueHolder owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ValueHolder owner = this.owner;
        // Both branches read the same field, so the variant byte never changes the result.
        switch (variant) {
            case 0:
                return owner.value;
            default:
                return owner.value;
        }
    }
}
