/*
 * A no-argument function whose result depends on the selector byte. Selector 0 returns the owner's
 * scope accessor, or, when there is none, a default made by DefaultAccessors.createDefault from
 * that scope and PerpsHelper.helper. Any other selector returns ColorKt2.createPropertyAccessor
 * for the owner with false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyResolver
implements Function0 {
    public final byte selector;
    public final ReflectedProperty owner;

    public LazyResolver(ReflectedProperty property, byte by) {
        this.selector = by;
        this.owner = property;
    }

    @Override
    public final Object invoke() {
        byte by = this.selector;
        FunctionDescriptorBase owner = this.owner;
        switch (by) {
            case 0: {
                AccessorDescriptor accessor = owner.getDescriptorData().getScope().getAccessor();
                return accessor == null
                        ? DefaultAccessors.createDefault(owner.getDescriptorData().getScope(), PerpsHelper.helper)
                        : accessor;
            }
            default: {
                return ColorKt2.createPropertyAccessor(owner, false);
            }
        }
    }
}
