/*
 * Represents a flexible Kotlin type as a pair of simple-type bounds, printed as (lower..upper),
 * and builds a new pair whenever nullability, attributes or a replacement type change. Nullability
 * and attribute edits are applied to both bounds and recombined through FlexibleTypes.create. Both
 * refine methods ignore the refiner and copy the current bounds into a new instance.
 */
package unnamed

import java.util.Objects

public class FlexibleType(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleTypeBase(lowerBound, upperBound), TypeParameterLike {
    public override fun refine(refiner: TypeRefiner): KotlinTypeRef =
        FlexibleType(Objects.requireNonNull(lowerBound), Objects.requireNonNull(upperBound))

    public override fun makeNullableAsSpecified(newNullability: Boolean): TypeProjectionMarker =
        FlexibleTypes.create(
            lowerBound.withNullability(newNullability),
            upperBound.withNullability(newNullability)
        )

    public override fun refineUnwrapped(refiner: TypeRefiner): TypeProjectionMarker =
        FlexibleType(Objects.requireNonNull(lowerBound), Objects.requireNonNull(upperBound))

    public override fun replaceAttributes(newAttributes: TypeAttributes): TypeProjectionMarker =
        FlexibleTypes.create(
            lowerBound.withAttributes(newAttributes),
            upperBound.withAttributes(newAttributes)
        )

    /**
     * A replacement that is already flexible is kept as it is, and a simple type T becomes the
     * range T..T? with a nullable upper bound. Any other unwrapped kind throws
     * NoWhenBranchMatchedException. The chosen result is then passed, together with the unwrapped
     * replacement, to TypeEnhancements.inherit.
     */
    public override fun replacementFor(replacement: KotlinTypeRef): TypeProjectionMarker {
        val unwrapped = replacement.unwrap()
        val flexible: TypeProjectionMarker = when (unwrapped) {
            is FlexibleTypeBase -> unwrapped
            is SimpleType -> FlexibleTypes.create(unwrapped, unwrapped.withNullability(true))
            else -> throw NoWhenBranchMatchedException()
        }
        return TypeEnhancements.inherit(flexible, unwrapped)
    }

    /**
     * True only when the lower bound's constructor declares a type parameter and both bounds share
     * that same constructor. So T..T? counts, but a range between two different types does not.
     */
    public override fun isTypeParameter(): Boolean =
        lowerBound.typeConstructor().declarationDescriptor() is TypeParameterDescriptor &&
                lowerBound.typeConstructor() == upperBound.typeConstructor()

    public override fun toString(): String = "($lowerBound..$upperBound)"
}
