/*
 * Describes a type projection as a variance plus a type. The defaults make it a star projection
 * with OUT_VARIANCE that substitution returns unchanged. Subclasses supply getType, and the final
 * toString, equals and hashCode are built from the three accessors.
 */
package unnamed;

public abstract class TypeProjection2 {
    public bzl getVariance() {
        return bzl.OUT_VARIANCE;
    }

    public boolean isStarProjection() {
        return true;
    }

    public TypeProjection2 substitute(ui9 substitutor) {
        return this;
    }

    public abstract oi9 getType();

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        if (getVariance() != bzl.INVARIANT) {
            return getVariance() + " " + getType();
        }
        return getType().toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypeProjection2) {
            TypeProjection2 typeProjection2 = (TypeProjection2) obj;
            return isStarProjection() == typeProjection2.isStarProjection() && getVariance() == typeProjection2.getVariance() && getType().equals(typeProjection2.getType());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = getVariance().hashCode();
        // When kil.m accepts the type, 19 takes the place of the star marker 17 or the type's hash
        // in the final term.
        if (kil.m(getType())) {
            return (hashCode * 31) + 19;
        }
        return (hashCode * 31) + (isStarProjection() ? 17 : getType().hashCode());
    }
}
