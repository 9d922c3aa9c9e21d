/*
 * Wraps a TronResourceEntity as a ResourceLike value. Equality, hashing and text all delegate to
 * the wrapped entity, so two wrappers around equal entities compare equal and hash alike.
 */
package unnamed;

public final class TronResource implements ResourceLike {
    public final TronResourceEntity resource;

    public TronResource(TronResourceEntity resource) {
        this.resource = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof TronResource) && this.resource.equals(((TronResource) obj).resource);
    }

    @Override
    public final int hashCode() {
        return this.resource.hashCode();
    }

    @Override
    public final String toString() {
        return "TronResource(resource=" + this.resource + ")";
    }
}
