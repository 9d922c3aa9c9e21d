/*
 * Lazily produces one of two values for a ClassMemberScope, chosen by the kind byte given at
 * construction.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ClassDescriptorLazy implements Function0 {
    public final byte kind;
    public final ClassMemberScope owner;

    public ClassDescriptorLazy(ClassMemberScope scope, byte b2) {
        this.kind = b2;
        this.owner = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 asks the owner to compute its descriptors with eb5.m as the kind filter and
            // ReflectiveMapper.variantTen as the name filter.
            case 0:
                eb5 kindFilter = eb5.m;
                ixa.a_2.getClass();
                ReflectiveMapper nameFilter = ReflectiveMapper.variantTen;
                NameFilter location = NameFilter.FROM_BUILTINS;
                return this.owner.computeDescriptors(kindFilter, nameFilter);
            // Every other kind returns the supertypes of the class descriptor; the getClass calls
            // make a null components, descriptor or result throw instead of passing on silently.
            default:
                DefaultHolder components = this.owner.components;
                lc5 classDescriptor = this.owner.classDescriptor;
                components.getClass();
                classDescriptor.getClass();
                Collection supertypes = ((rgl) (TypeEqualityBase) classDescriptor.s()).b();
                supertypes.getClass();
                return supertypes;
        }
    }
}
