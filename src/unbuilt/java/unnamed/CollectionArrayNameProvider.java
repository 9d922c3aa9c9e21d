/*
 * Supplies, on demand, a rendered name for a built-in class chosen by the kind byte: 0 for
 * Collection, any other value for Array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CollectionArrayNameProvider implements Function0 {
    public final byte kind;
    public final ModuleOwner owner;
    public final BuiltInTypes builtIns;

    public CollectionArrayNameProvider(ModuleOwner erasedOwnerModuleDescriptor, BuiltInTypes kotlinType, byte b2) {
        this.kind = b2;
        this.owner = erasedOwnerModuleDescriptor;
        this.builtIns = kotlinType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each branch renders the class found in builtIns with the owner's renderer, then
                // passes that text to StringsKt.t0 together with the plain class name.
                NameRenderer renderer = this.owner.getRenderer();
                this.builtIns.getClass();
                return StringsKt.t0(renderer.render(this.builtIns.findClass(BuiltInNames.COLLECTION), this.owner), "Collection");
            default:
                return StringsKt.t0(this.owner.getRenderer().render(this.builtIns.findClassByName("Array"), this.owner), "Array");
        }
    }
}
