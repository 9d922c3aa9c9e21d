/*
 * Curve definition over a 224-bit field whose elements are uwh values stored as seven 32-bit ints.
 * It supplies factories for field elements and yk4 points, a point at infinity per instance, a
 * flat int table built from a point array, and random field elements drawn in retry loops.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class Secp224Curve extends xo5 {
	public static final BigInteger ORDER = uwh.e;
	public static final FieldElement[] PRECOMPUTED = {new uwh(to5.u)};
	/**
	 * Built with null coordinates and returned by m(); each instance, including copies from a(),
	 * holds its own.
	 */
	public final yk4 INFINITY = new yk4(this, null, null, (byte) 10);

	/**
	 * Passes the static order to xo5, then sets b from to5.t, c to 5 and e to 1.
	 */
	public Secp224Curve() {
		super(ORDER);
		BigInteger coefficient = to5.t;
		this.b = new uwh(coefficient);
		this.c = new uwh(BigInteger.valueOf(5));
		this.d = new BigInteger(1, q08.c(""));
		this.e = BigInteger.valueOf(1);
		this.f = 2;
	}

	@Override
	public final bp5 a() {
		return new Secp224Curve();
	}

	/**
	 * Only the first i points are read; e.g. i=2 gives 28 ints, with the second point's x at
	 * offsets 14 to 20 and y at 21 to 27.
	 */
	@Override
	public final ThemeUtils b(cq5[] points, int i) {
		// Each point takes 14 ints: 7 for x followed by 7 for y.
		int[] iArr = new int[i * 14];
		int i3 = 0;
		for (int i4 = 0; i4 < i; i4++) {
			cq5 point = points[i4];
			DescriptorFactory.copyInts(i3, ((uwh) point.b).d, iArr);
			DescriptorFactory.copyInts(i3 + 7, ((uwh) point.c).d, iArr);
			i3 += 14;
		}
		return new sk4(this, i, iArr, (byte) 9);
	}

	@Override
	public final cq5 e(FieldElement fieldElement, FieldElement fieldElement2) {
		// Points made from two coordinates share the static PRECOMPUTED array, while f lets the
		// caller supply its own.
		return new yk4(this, fieldElement, fieldElement2, PRECOMPUTED, (byte) 10);
	}

	@Override
	public final cq5 f(FieldElement fieldElement, FieldElement fieldElement2, FieldElement[] fieldElementArr) {
		return new yk4(this, fieldElement, fieldElement2, fieldElementArr, (byte) 10);
	}

	@Override
	public final FieldElement j(BigInteger bigInteger) {
		return new uwh(bigInteger);
	}

	@Override
	public final int k() {
		// Byte and bit sizes agree: 224 / 8 = 28, and seven 32-bit words also hold 224 bits.
		return 28;
	}

	@Override
	public final int l() {
		return 224;
	}

	@Override
	public final cq5 m() {
		return this.INFINITY;
	}

	@Override
	public final FieldElement r(SecureRandom secureRandom) {
		// Fills 28 random bytes into seven little-endian ints, retrying while BigNatUtil.subtract
		// against AmountParser.MODULUS returns 0, and repeats the whole draw while zeroMask
		// returns nonzero; the int array is reused across attempts.
		int[] iArr = new int[7];
		do {
			byte[] bArr = new byte[28];
			do {
				secureRandom.nextBytes(bArr);
				NullableSerializer.littleEndianToInts(bArr, 0, iArr, 0, 7);
			} while (BigNatUtil.subtract(7, iArr, AmountParser.MODULUS) == 0);
		} while (BigNatUtil.zeroMask(iArr, 7) != 0);
		return new uwh(iArr);
	}

	@Override
	public final boolean s(int i) {
		return i == 2;
	}

	@Override
	public final BigInteger u() {
		return ORDER;
	}
}
