/*
 * RequestMode that always resolves to the ScaleSpec it was built with, returning it directly
 * without using the continuation. Equality, hash and text form all follow that size.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements RequestMode {

    public final ScaleSpec size;

    public RealSizeResolver(ScaleSpec scaleSpec) {
        this.size = scaleSpec;
    }

    @Override
    public final Object resolveSize(Continuation continuation) {
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null size makes equals and hashCode throw NullPointerException.
        return (obj instanceof RealSizeResolver) && this.size.equals(((RealSizeResolver) obj).size);
    }

    @Override
    public int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public String toString() {
        return "RealSizeResolver(size=" + this.size + ')';
    }
}
