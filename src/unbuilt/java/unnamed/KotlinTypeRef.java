/*
 * Abstract type reference that supplies defaults: empty attributes, no arguments, an error member
 * scope for captured types, and a refine that returns the same instance. Annotations are derived
 * from getAttributes. hashCode is computed once and cached in cachedHashCode.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.List;

public abstract class KotlinTypeRef implements HasAnnotations, TypeMarker {
    public int cachedHashCode;

    public TypeAttributes getAttributes() {
        return TypeAttributes.EMPTY;
    }

    @Override
    public final WalletContext getAnnotations() {
        return AnnotationsAttributeKt.getAnnotations(this.getAttributes());
    }

    public List getArguments() {
        return EmptyList.INSTANCE;
    }

    public abstract TypeConstructor getConstructor();

    public MemberScope getMemberScope() {
        return ErrorTypes.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    public abstract TypeProjectionMarker getProjection();

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a type whose hash really is 0 recomputes it on every call.
        int hash = this.cachedHashCode;
        if(hash != 0) {
            return hash;
        }
        // Error types fall back to the identity hash.
        if(ComposedModifiers.isError(this)) {
            hash = super.hashCode();
        }
        else {
            // With a constructor hash of 3, an arguments hash of 1 and a nullable type: 3*31+1 =
            // 94, then 94*31+1 = 2915.
            hash = this.getConstructor().hashCode() * 0x1F + this.getArguments().hashCode();
            hash = (this.isMarkedNullable() ? 1 : 0) + hash * 0x1F;
        }
        this.cachedHashCode = hash;
        return hash;
    }

    public abstract boolean isMarkedNullable();

    public KotlinTypeRef refine(DefaultHolder4 refiner) {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if((other instanceof KotlinTypeRef)) {
            // Two references are equal when they agree on nullability and HexCodec.areEqual
            // accepts their projections under BroadcasterDefaults.DEFAULT.
            return this.isMarkedNullable() == ((KotlinTypeRef)other).isMarkedNullable() && HexCodec.areEqual(BroadcasterDefaults.DEFAULT, this.getProjection(), ((KotlinTypeRef)other).getProjection());
        }
        return false;
    }
}
