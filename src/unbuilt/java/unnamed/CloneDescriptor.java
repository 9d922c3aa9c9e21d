package unnamed;

public final class CloneDescriptor extends FqNames {
    /**
     * The "clone" identifier is created once and shared by every instance.
     */
    public static final ClassName2 CLONE_NAME = ClassName2.identifier("clone");

    public CloneDescriptor(ScopeStorage scopeStorage, OwnerDescriptor ownerDescriptor) {
        super(scopeStorage, ownerDescriptor);
    }
}
