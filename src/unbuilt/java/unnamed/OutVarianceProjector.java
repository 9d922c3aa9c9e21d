/*
 * Substitution rule that maps only captured types to their projection and turns a star projection
 * into an out projection of its type; every other key gives null.
 */
package unnamed;

public final class OutVarianceProjector extends TypeSubstitutionRule {
    @Override
    public final TypeProjection2 get(TypeKey key) {
        // Throws NullPointerException for a null key.
        key.getClass();
        CapturedTypeRef capturedType = key instanceof CapturedTypeRef ? (CapturedTypeRef) key : null;
        if (capturedType == null) {
            return null;
        }
        if (!capturedType.getProjection().isStarProjection()) {
            return capturedType.getProjection();
        }
        Variance2 variance2 = Variance2.OUT_VARIANCE;
        KotlinTypeRef type = capturedType.getProjection().getType();
        return new SimpleTypeProjection(type, variance2);
    }
}
