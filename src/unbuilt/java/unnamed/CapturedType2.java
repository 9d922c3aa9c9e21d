/*
 * Simple type that stands for a captured type. It keeps a capture mode, capture information that
 * also serves as its type constructor, an optional lower type, annotations and nullability, and it
 * never has type arguments. Its member scope is an error scope of the captured-type kind. Every
 * change to annotations or nullability, and every refinement, returns a new instance instead of
 * changing this one.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.List;

public final class CapturedType2 extends SimpleType implements CapturedTypeMarker
{
    public final boolean nullableRelated;
    public final TypeProjectionMarker lowerType;
    public final TypeAttributes annotations;
    public final boolean nullable;
    public final CaptureMode typeConstructor;
    public final CapturedType3 captureInfo;
    
    /**
     * Passing an int in the last position selects this constructor, which always sets
     * nullableRelated to false. For example, 32 has neither bit 8 nor bit 0x10 set, so annotations
     * and nullable pass through unchanged.
     */
    public CapturedType2(final CaptureMode typeConstructor, final CapturedType3 captureInfo, final TypeProjectionMarker lowerType, TypeAttributes annotations, final boolean nullable, final int flags) {
        // flag 8 selects empty annotations, flag 0x10 a non-nullable type
        this(typeConstructor, captureInfo, lowerType, (flags & 8) != 0 ? TypeAttributes.EMPTY : annotations, (flags & 0x10) != 0 ? false : nullable, false);
    }
    
    public CapturedType2(final CaptureMode typeConstructor, final CapturedType3 captureInfo, final TypeProjectionMarker lowerType, final TypeAttributes annotations, final boolean nullable, final boolean nullableRelated) {
        super();
        this.typeConstructor = typeConstructor;
        this.captureInfo = captureInfo;
        this.lowerType = lowerType;
        this.annotations = annotations;
        this.nullable = nullable;
        this.nullableRelated = nullableRelated;
    }
    
    @Override
    public final TypeAttributes getAnnotations() {
        return this.annotations;
    }
    
    @Override
    public final TypeConstructor getConstructor() {
        // The constructor reported is captureInfo, not the typeConstructor field.
        return this.captureInfo;
    }
    
    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }
    
    @Override
    public final boolean isNullable() {
        return this.nullable;
    }
    
    @Override
    public final MemberScope getMemberScope() {
        return ErrorTypes.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }
    
    @Override
    public final SimpleType replaceAnnotationsOverride(final TypeAttributes typeAttributes) {
        // Keeps nullableRelated, unlike the nullability and refinement copies, which pass flags 32
        // and so reset it to false.
        return new CapturedType2(this.typeConstructor, this.captureInfo, this.lowerType, typeAttributes, this.nullable, this.nullableRelated);
    }
    
    @Override
    public final SimpleType withNullabilityOverride(final boolean b) {
        return new CapturedType2(this.typeConstructor, this.captureInfo, this.lowerType, this.annotations, b, 32);
    }
    
    @Override
    public final CapturedType2 refineWith(final DefaultHolder4 defaultHolder4) {
        final CapturedType3 captureInfo = this.captureInfo;
        // Refinement substitutes the captured projection with the refiner. It builds a new
        // supertypes function only when one existed before, so a capture without one stays without
        // one.
        final TypeProjection2 substitute = captureInfo.projection.substitute(defaultHolder4);
        final DispatchFunction5 dispatchFunction5 = (captureInfo.supertypesComputer != null) ? new DispatchFunction5(captureInfo, defaultHolder4, false, (byte)26) : null;
        final CapturedType3 original = captureInfo.original;
        // original points at the first unrefined capture, so refining an already refined type
        // links back to that same root instead of building a chain.
        final CapturedType3 capturedType3 = new CapturedType3(substitute, dispatchFunction5, (original == null) ? captureInfo : original, captureInfo.typeParameter);
        final TypeProjectionMarker lowerType = this.lowerType;
        final TypeProjectionMarker keptLowerType = (lowerType != null) ? lowerType : null;
        return new CapturedType2(this.typeConstructor, capturedType3, keptLowerType, this.annotations, this.nullable, 32);
    }
    
    @Override
    public final TypeProjectionMarker refine(final DefaultHolder4 defaultHolder4) {
        // The marker-typed entry points delegate to the typed copy methods, or repeat them, so
        // both interfaces give the same result.
        return this.refineWith(defaultHolder4);
    }
    
    @Override
    public final TypeProjectionMarker replaceAnnotations(final TypeAttributes typeAttributes) {
        return this.replaceAnnotationsOverride(typeAttributes);
    }
    
    @Override
    public final TypeProjectionMarker withNullability(final boolean b) {
        return new CapturedType2(this.typeConstructor, this.captureInfo, this.lowerType, this.annotations, b, 32);
    }
}
