/*
 * Holds four field-element coordinates that two addition routines fill from a point in a
 * DecodeState and a second, precomputed point. Both routines form A=(Y+X)·p1 and B=(Y−X)·p2 from
 * the second point's stored terms, a T product C and a doubled Z term D. They then write X=A−B,
 * Y=A+B, Z=D+C and T=D−C into this object, overwriting earlier values.
 */
package unnamed;

import java.util.Arrays;

public final class CompletedPointSet {

    public final FieldElement25519 xAxis;
    public final FieldElement25519 yAxis;
    public final FieldElement25519 zAxis;
    public final FieldElement25519 tAxis;

    /**
     * The field references never change after construction; only the contents of the four elements
     * are rewritten.
     */
    public CompletedPointSet() {
        this.xAxis = new FieldElement25519();
        this.yAxis = new FieldElement25519();
        this.zAxis = new FieldElement25519();
        this.tAxis = new FieldElement25519();
    }

    /**
     * The precomputed operand has no z coordinate, so D is simply 2·Z of the decode state, as if
     * that operand's z were 1.
     */
    public final void applyTransform(DecodeState decodeState, PrecomputedPoint input) {
        final FieldElement25519 sumProduct = new FieldElement25519();
        final FieldElement25519 y = decodeState.y;
        final FieldElement25519 x = decodeState.x;
        // sumProduct is both an operand and the destination of the multiply, so A ends up in the
        // same element that held Y+X.
        PointArithmetic.add(y, x, sumProduct);
        PointArithmetic.multiply(sumProduct, input.yPlusX, sumProduct);
        final FieldElement25519 differenceProduct = new FieldElement25519();
        PointArithmetic.subtract(y, x, differenceProduct);
        PointArithmetic.multiply(differenceProduct, input.yMinusX, differenceProduct);
        final FieldElement25519 tProduct = new FieldElement25519();
        PointArithmetic.multiply(decodeState.t, input.xy2d, tProduct);
        final FieldElement25519 doubleZ = new FieldElement25519();
        PointArithmetic.add(decodeState.z, decodeState.z, doubleZ);
        PointArithmetic.subtract(sumProduct, differenceProduct, this.xAxis);
        PointArithmetic.add(sumProduct, differenceProduct, this.yAxis);
        PointArithmetic.add(doubleZ, tProduct, this.zAxis);
        PointArithmetic.subtract(doubleZ, tProduct, this.tAxis);
    }

    /**
     * Unlike applyTransform, the cached operand has its own z, so D is 2·(Z·cached.z) and C uses
     * cached.t2d.
     */
    public final void applyScale(DecodeState decodeState, CachedPoint cached) {
        final FieldElement25519 y = decodeState.y;
        final FieldElement25519 x = decodeState.x;
        FieldElement25519 sumProduct = PointArithmetic.sum(y, x);
        PointArithmetic.multiply(sumProduct, cached.yPlusX, sumProduct);
        final FieldElement25519 differenceProduct = PointArithmetic.difference(y, x);
        PointArithmetic.multiply(differenceProduct, cached.yMinusX, differenceProduct);
        final FieldElement25519 tProduct = PointArithmetic.product(decodeState.t, cached.t2d);
        final FieldElement25519 zProduct = PointArithmetic.product(decodeState.z, cached.z);
        final FieldElement25519 doubleZ = PointArithmetic.sum(zProduct, zProduct);
        PointArithmetic.subtract(sumProduct, differenceProduct, this.xAxis);
        PointArithmetic.add(sumProduct, differenceProduct, this.yAxis);
        PointArithmetic.add(doubleZ, tProduct, this.zAxis);
        PointArithmetic.subtract(doubleZ, tProduct, this.tAxis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompletedPointSet) {
                final CompletedPointSet completedPointSet = (CompletedPointSet) obj;
                return this.xAxis.equals(completedPointSet.xAxis) && this.yAxis.equals(completedPointSet.yAxis) && this.zAxis.equals(completedPointSet.zAxis) && this.tAxis.equals(completedPointSet.tAxis);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the limb-array hashes as ((x·31 + y)·31 + z)·31 + t, covering the same four
        // coordinates that equals compares.
        return Arrays.hashCode(this.tAxis.limbs) + ((Arrays.hashCode(this.zAxis.limbs) + ((Arrays.hashCode(this.yAxis.limbs) + (Arrays.hashCode(this.xAxis.limbs) * 31)) * 31)) * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "CompletedPoint(x=" + this.xAxis + ", y=" + this.yAxis + ", z=" + this.zAxis + ", t=" + this.tAxis + ")";
    }
}
