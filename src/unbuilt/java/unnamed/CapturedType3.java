/*
 * Wraps a type projection as a type constructor with no parameters. Its supertypes come lazily
 * from a supplied computer, and its type is taken from the projection. Instances linked by the
 * original field compare and hash through that original, so an instance built with an original
 * equals it.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CapturedType3 implements l43 {

    public final xhl projection;
    public Function0 supertypesComputer;
    public final CapturedType3 original;
    public final phl typeParameter;
    /**
     * In PUBLICATION mode the supplier may run on several threads at once, and the first value
     * published is the one every caller sees.
     */
    public final Lazy supertypesLazy;

    public CapturedType3(xhl projection, Function0 supertypesComputer, CapturedType3 original, phl typeParameter) {
        projection.getClass();
        this.projection = projection;
        this.supertypesComputer = supertypesComputer;
        this.original = original;
        this.typeParameter = typeParameter;
        this.supertypesLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScopedValueSupplier(this, (byte) 7));
    }

    @Override
    public final ze3 a() {
        return null;
    }

    @Override
    public final Collection b() {
        List list = (List) this.supertypesLazy.getValue();
        // A null supertype list falls back to fx5.c, the same value getParameters returns.
        return list == null ? fx5.c : list;
    }

    @Override
    public final wh9 d() {
        oi9 type = this.projection.b();
        type.getClass();
        return hzo.h(type);
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final xhl e() {
        return this.projection;
    }

    @Override
    public final List getParameters() {
        return fx5.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!CapturedType3.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        CapturedType3 other = (CapturedType3) obj;
        // Each side is reduced to a root, which is its original or itself. With A whose original
        // is null and B whose original is A, both roots are A, so the two are equal.
        CapturedType3 ownOriginal = this.original;
        if (ownOriginal == null) {
            ownOriginal = this;
        }
        CapturedType3 otherOriginal = other.original;
        return ownOriginal == (otherOriginal != null ? otherOriginal : obj);
    }

    @Override
    public final int hashCode() {
        CapturedType3 capturedType = this.original;
        // Without an original the identity hash is used. In the example above, B hashes as
        // A.hashCode(), which keeps hashCode consistent with equals.
        return capturedType != null ? capturedType.hashCode() : super.hashCode();
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ")";
    }

    public CapturedType3(xhl projection, ListSupplier supertypesComputer, phl typeParameter, int i) {
        // Bit 2 of i drops supertypesComputer and bit 8 drops typeParameter, while original is
        // always null; with i = 10 both are dropped.
        this(projection, (i & 2) != 0 ? null : supertypesComputer, null, (i & 8) != 0 ? null : typeParameter);
    }
}
