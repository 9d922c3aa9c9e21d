/*
 * FqNames subclass built from a scope storage and an owner, with a shared Name for the identifier
 * clone.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class CloneDescriptor extends FqNames {
    public static final Name CLONE_NAME = Name.identifier("clone");

    public CloneDescriptor(ScopeStorage scopeStorage, OwnerDescriptor ownerDescriptor) {
        super(scopeStorage, ownerDescriptor);
    }
}
