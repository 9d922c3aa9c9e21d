/*
 * Visibility constant for protected-and-package access. Its parent is PROTECTED, and its display
 * name is plain protected followed by a marker comment.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends NamedEnumBase {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    @Override // unnamed.NamedEnumBase
    public final NamedEnumBase getParent() {
        return ProtectedVisibility.PROTECTED;
    }

    /**
     * Gives 0 for the same instance and null against INTERNAL, where no order is defined. It gives
     * 1 against PRIVATE or INSTANCE_PRIVATE and -1 against every other visibility.
     */
    @Override // unnamed.NamedEnumBase
    public final Integer compareTo(NamedEnumBase other) {
        if (this == other) {
            return 0;
        }
        if (other == InternalVisibility.INTERNAL) {
            return null;
        }
        OrderedVisibilityMap table = VisibilityUtils.ORDERED;
        return (other == PrivateVisibility.PRIVATE || other == InstancePrivateVisibility.INSTANCE_PRIVATE) ? 1 : -1;
    }

    @Override // unnamed.NamedEnumBase
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }
}
