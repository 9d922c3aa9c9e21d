/*
 * Multiplies a point by a scalar by first reducing the scalar and splitting it into two parts with
 * the decomposer. Each part's absolute value becomes windowed-NAF digits, which are passed,
 * together with tables for the point and for a mapped point, to ListUtils2.l. The constructor
 * rejects a curve whose d is null, because s reduces the scalar modulo that value.
 */
package unnamed;

import java.math.BigInteger;

public final class EndomorphismMultiplier extends y0p {
    public final bp5 curve;
    public final yg7 decomposer;

    public EndomorphismMultiplier(bp5 curve, yg7 decomposer) {
        if (curve.d == null) {
            Logger10.illegalState("Need curve with known group order");
            throw null;
        }
        this.curve = curve;
        this.decomposer = decomposer;
    }

    @Override
    public final cq5 s(cq5 point, BigInteger scalar) {
        bp5 pointCurve = point.a;
        bp5 pointCurve2 = point.a;
        // Points from another curve are not multiplied: Checks.report runs and null is returned.
        if (this.curve.i(pointCurve)) {
            BigInteger reduced = scalar.mod(pointCurve2.d);
            yg7 decomposer = this.decomposer;
            BigInteger[] parts = decomposer.a(reduced);
            BigInteger part1 = parts[0];
            BigInteger part2 = parts[1];
            int negative1 = part1.signum() < 0 ? 1 : 0;
            int negative2 = part2.signum() < 0 ? 1 : 0;
            BigInteger abs1 = part1.abs();
            BigInteger abs2 = part2.abs();
            int maxBits = Math.max(abs1.bitLength(), abs2.bitLength());
            // The window width grows with the larger part's bit length and is capped at 8, the
            // same cap applied below to each table.
            int width = TokenUtils.getWindowWidth(TokenUtils.wnafWidths, maxBits, 8);
            r7m wnafInfo = TokenUtils.getWnafInfo(point, width);
            cq5 mappedPoint = ((StateHolder8) pointCurve2.q(point, "bc_endo", new Eip712Encoding(decomposer, point, (byte) 2))).callbacks;
            r7m mappedInfo = (r7m) mappedPoint.a.q(mappedPoint, "bc_wnaf", new ChangeNode(wnafInfo, decomposer.b, (byte) 12));
            int min1 = Math.min(8, wnafInfo.f);
            int min2 = Math.min(8, mappedInfo.f);
            // Digits come from absolute values, so a negative part swaps the two tables and the
            // choice of table carries the sign.
            cq5[] points1 = negative1 != 0 ? wnafInfo.d : wnafInfo.c;
            cq5[] points2 = negative2 != 0 ? mappedInfo.d : mappedInfo.c;
            cq5[] negatedPoints1 = negative1 != 0 ? wnafInfo.c : wnafInfo.d;
            cq5[] negatedPoints2 = negative2 != 0 ? mappedInfo.c : mappedInfo.d;
            return ListUtils2.l(points1, negatedPoints1, TokenUtils.getWindowNaf(min1, abs1), points2, negatedPoints2, TokenUtils.getWindowNaf(min2, abs2));
        }
        Checks.report();
        return null;
    }
}
