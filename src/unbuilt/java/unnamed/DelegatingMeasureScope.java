/*
 * A measure scope that passes each rr8 conversion method straight to the wrapped density object
 * and reports a fixed layout direction. p0 clamps and range-checks a width and height before
 * wrapping them with the map and first function in an hs8 result. The delegate and the direction
 * are fixed at construction, so scale and direction follow the supplied objects.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements pwa, rr8 {

    public final rr8 density;
    public final sl9 layoutDirection;

    public DelegatingMeasureScope(rr8 density, sl9 layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float A(long j) {
        return this.density.A(j);
    }

    @Override
    public long B0(long j) {
        return this.density.B0(j);
    }

    @Override
    public float E0(long j) {
        return this.density.E0(j);
    }

    @Override
    public long M(float f) {
        return this.density.M(f);
    }

    @Override
    public float R(int i) {
        return this.density.R(i);
    }

    @Override
    public float U(float f) {
        return this.density.U(f);
    }

    @Override
    public float Z() {
        return this.density.Z();
    }

    @Override
    public float a() {
        return this.density.a();
    }

    @Override
    public boolean b0() {
        return this.density.b0();
    }

    @Override
    public sl9 getLayoutDirection() {
        // The direction is the one given at construction; it does not come from the density
        // delegate.
        return this.layoutDirection;
    }

    @Override
    public float h0(float f) {
        return this.density.h0(f);
    }

    @Override
    public owa p0(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are clamped to zero; each dimension must fit in 24 bits.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The mask -16777216 keeps only the top eight bits, so after clamping any nonzero result
        // means the value exceeds 16777215; for example 16777216 gives a nonzero result and
        // triggers the message.
        if ((i & -16777216) != 0 || (i2 & -16777216) != 0) {
            // Only the call to ck8.b is shown for an out-of-range size; whether it stops execution
            // depends on ck8.
            ck8.b("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The result is built from the clamped dimensions, the map and the first function.
        return new hs8(i, i2, map, function1);
    }

    @Override
    public long q(float f) {
        return this.density.q(f);
    }

    @Override
    public long r(long j) {
        return this.density.r(j);
    }

    @Override
    public int s0(float f) {
        return this.density.s0(f);
    }
}
