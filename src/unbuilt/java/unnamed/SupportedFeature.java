/*
 * Feature-support result carrying one resolved feature group, with value-style equals, hashCode
 * and toString.
 */
package unnamed;

public final class SupportedFeature implements FeatureSupportResult {
    public final DragContext resolvedFeatureGroup;

    public SupportedFeature(DragContext resolvedFeatureGroup) {
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportedFeature)) {
            return false;
        }
        SupportedFeature supported = (SupportedFeature) other;
        // Groups are compared by reference, not by equals. Equal objects still get equal hashes,
        // since both hash the same group.
        return this.resolvedFeatureGroup == supported.resolvedFeatureGroup;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the group is null.
        return this.resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ")";
    }
}
