/*
 * Represents a captured type as an immutable simple type built from a projection, a captured type
 * constructor, a nullability flag and type attributes. Every transformation returns a new instance
 * that copies the untouched parts. Refining changes only the projection, while the nullability
 * variants return this unchanged when the requested nullability already matches. replaceAttributes
 * routes through replaceAttributesInternal, so both share one path.
 */
package unnamed;

public final class CapturedType extends SimpleType implements CapturedTypeMarker {
    public final TypeProjection projection;
    public final CapturedTypeConstructor typeParameter;
    public final boolean nullable;
    public final TypeAttributes attributes;

    /**
     * getClass forces projection and attributes to be non-null, while typeParameter is not checked
     * here.
     */
    public CapturedType(TypeProjection projection, CapturedTypeConstructor typeParameter, boolean nullable, TypeAttributes attributes) {
        projection.getClass();
        attributes.getClass();
        this.projection = projection;
        this.typeParameter = typeParameter;
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return attributes;
    }

    @Override
    public final TypeConstructor getConstructor() {
        return typeParameter;
    }

    @Override
    public final boolean isMarkedNullable() {
        return nullable;
    }

    /**
     * Only the projection is refined; nullability and attributes carry over, and a new instance is
     * built even if refinement changes nothing.
     */
    @Override
    public final KotlinType refine(TypeRefiner refiner) {
        TypeProjection refined = projection.refine(refiner);
        boolean nullable = this.nullable;
        TypeAttributes attributes = this.attributes;
        return new CapturedType(refined, typeParameter, nullable, attributes);
    }

    /**
     * Returning this when nullability is unchanged keeps identity. For example,
     * makeNullableAsSpecified(false) on a non-null capture gives back the same object.
     */
    @Override
    public final UnwrappedType makeNullableAsSpecified(boolean newNullability) {
        if (newNullability == nullable) {
            return this;
        }
        CapturedTypeConstructor typeParameter = this.typeParameter;
        TypeAttributes attributes = this.attributes;
        return new CapturedType(projection, typeParameter, newNullability, attributes);
    }

    @Override
    public final UnwrappedType refineUnwrapped(TypeRefiner refiner) {
        TypeProjection refined = projection.refine(refiner);
        boolean nullable = this.nullable;
        TypeAttributes attributes = this.attributes;
        return new CapturedType(refined, typeParameter, nullable, attributes);
    }

    @Override
    public final UnwrappedType replaceAttributes(TypeAttributes newAttributes) {
        return replaceAttributesInternal(newAttributes);
    }

    @Override
    public final SimpleType makeSimpleNullableAsSpecified(boolean newNullability) {
        if (newNullability == nullable) {
            return this;
        }
        CapturedTypeConstructor typeParameter = this.typeParameter;
        TypeAttributes attributes = this.attributes;
        return new CapturedType(projection, typeParameter, newNullability, attributes);
    }

    @Override
    public final SimpleType replaceAttributesInternal(TypeAttributes newAttributes) {
        newAttributes.getClass();
        CapturedTypeConstructor typeParameter = this.typeParameter;
        boolean nullable = this.nullable;
        return new CapturedType(projection, typeParameter, nullable, newAttributes);
    }

    @Override
    public final String toString() {
        // Produces Captured(<projection>) with a trailing ? only when nullable.
        return new StringBuilder("Captured(").append(projection).append(')').append(nullable ? "?" : "").toString();
    }
}
