/*
 * Prime-field elliptic curve over a 192-bit field whose elements are FieldElement192 values of six
 * 32-bit ints. The constructor fixes the coefficients, group order and cofactor and selects
 * coordinate system 2, the only one supportsCoordinateSystem accepts; points come from createPoint
 * with the shared DEFAULT_ZS or from createPointWithZs with caller-given Z values.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class Curve192 extends PrimeCurve {
   public static final BigInteger MODULUS;

   public static final FieldElement[] DEFAULT_ZS;
   /**
    * One point with null coordinates, returned by every getInfinity call on this curve.
    */
   public final Point192 infinityPoint = new Point192(this, null, null, (byte) 8);

   public Curve192() {
      super(MODULUS);
      BigInteger coefficientA = CurveConstants.COEFFICIENT_A;
      this.coefficientA = new FieldElement192(coefficientA);
      BigInteger coefficientB = BigInteger.valueOf(3L);
      this.coefficientB = new FieldElement192(coefficientB);
      this.order = new BigInteger(1, HexCodec.decode("FFFFFFFFFFFFFFFFFFFFFFFE26F2FC170F69466A74DEFD8D"));
      this.cofactor = BigInteger.valueOf(1L);
      this.coordinateSystem = 2;
   }

   @Override
   public final FieldElement fromBigInteger(BigInteger value) {
      return new FieldElement192(value);
   }

   @Override
   public final boolean supportsCoordinateSystem(int system) {
      return system == 2;
   }

   @Override
   public final int fieldSize() {
      return 192;
   }

   @Override
   public final CurvePoint createPoint(FieldElement x, FieldElement y) {
      return new Point192(this, x, y, DEFAULT_ZS, (byte) 8);
   }

   @Override
   public final CurvePoint createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
      return new Point192(this, x, y, zs, (byte) 8);
   }

   @Override
   public final CurvePoint getInfinity() {
      return this.infinityPoint;
   }

   @Override
   public final CurveSpec cloneCurve() {
      // Builds a fresh curve with the same constants but its own infinity point.
      return new Curve192();
   }

   @Override
   public final int byteLength() {
      // 24 bytes is the 192-bit field size divided by eight.
      return 24;
   }

   @Override
   public final PointLookup createLookup(CurvePoint[] points, int count) {
      // Each entry holds the x and y coordinates, six ints each
      int[] table = new int[count * 12];
      int offset = 0;

      for (int i = 0; i < count; i++) {
         CurvePoint point = points[i];
         // Both coordinates must be FieldElement192 for these casts; count 3 gives 36 ints, with
         // point 1's x at 12 to 17 and its y at 18 to 23.
         NatArrays.copyTo(offset, ((FieldElement192) point.x).values, table);
         NatArrays.copyTo(offset + 6, ((FieldElement192) point.y).values, table);
         offset += 12;
      }

      return new LookupTable(this, count, table, (byte) 7);
   }

   @Override
   public final FieldElement randomFieldElement(SecureRandom random) {
      // Reused across attempts; each pass overwrites all six ints from 24 fresh random bytes.
      int[] values = new int[6];

      // Draw until the value is below the field prime and not zero
      do {
         byte[] bytes = new byte[24];
         do {
            random.nextBytes(bytes);
            ByteInts.toInts(bytes, 0, values, 0, 6);
         } while (NatOps.lessThan(6, values, Field192.P) == 0);
      } while (NatOps.isZero(values, 6) != 0);

      return new FieldElement192(values);
   }

   @Override
   public final BigInteger modulus() {
      return MODULUS;
   }

   static {
      BigInteger modulus = FieldElement192.PRIME;
      MODULUS = modulus;
      // The same one-element array goes to every point made by createPoint, so it must not be
      // modified.
      DEFAULT_ZS = new FieldElement[]{new FieldElement192(CurveConstants.DEFAULT_Z)};
   }
}
