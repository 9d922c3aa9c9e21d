/*
 * Bouncy Castle key agreement whose algorithm is chosen by kind. Kind 0 uses an EC private key,
 * kind 1 a 32-byte key and kind 2 a 56-byte X448 key, and kind 3 wraps another RawAgreement. For
 * kinds 0 to 2, init must come first because it stores the private key in state, and
 * calculateAgreement reads it from there. Each of these kinds writes its shared secret from offset
 * 0 of the output array.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.math.ec.rfc7748.X448Field;
import org.bouncycastle.util.Pack;

public final class KeyAgreementAdapter implements RawAgreement {

	public Object state;

	public final byte kind;

	@Override
	public final int getAgreementSize() {
		// Kind 0 takes its size from the key's curve. Kind 3 doubles the wrapped agreement's size,
		// so a wrapped 32 gives 64.
		switch (kind) {
			case 0:
				return ((EcPrivateKeyParams) state).domain.curve.byteLength();
			case 1:
				return 32;
			case 2:
				return 56;
			default:
				return ((RawAgreement) state).getAgreementSize() * 2;
		}
	}

	@Override
	public final void init(CipherParameters cipherParameters) {
		switch (kind) {
			case 0: {
				EcPrivateKeyParams privateKey = (EcPrivateKeyParams) cipherParameters;
				state = privateKey;
				// The key is checked against ECDH constraints before the provider setup runs.
				ContentHelpers.checkConstraints("ECDH", privateKey);
				CryptoProviders.initialize();
				return;
			}
			case 1:
				// Kinds 1 and 2 only keep the key. The getClass call that follows throws
				// NullPointerException when no current provider is set.
				state = (KeyMaterial) cipherParameters;
				((CryptoProvider) CryptoProviders.current.get()).getClass();
				return;
			case 2:
				state = (X448KeyMaterial) cipherParameters;
				((CryptoProvider) CryptoProviders.current.get()).getClass();
				return;
			default: {
				UnifiedPrivateKeys privateKeys = (UnifiedPrivateKeys) cipherParameters;
				throw null;
			}
		}
	}

	public KeyAgreementAdapter(RawAgreement agreement) {
		kind = 3;
		state = agreement;
	}
	public KeyAgreementAdapter(byte type) {
		kind = type;
	}

	@Override
	public final void calculateAgreement(CipherParameters cipherParameters, byte[] arr, int i) {
		switch (kind) {
			// The agreed value is written through writeTo at offset 0 of arr.
			case 0: MultiTypeHolder.agree((EcPrivateKeyParams) state, (EcPublicKeyParams) cipherParameters).writeTo(arr, 0); return;
			case 1: {
				KeyMaterial privateKey = (KeyMaterial) state;
				PeerKeyMaterial peerKey = (PeerKeyMaterial) cipherParameters;
				// getClass forces a NullPointerException here if init was never called.
				privateKey.getClass();
				byte[] peerBytes = new byte[32];
				// Only the first 32 bytes of the peer data are copied and used as the peer's
				// u-coordinate.
				System.arraycopy(peerKey.data, 0, peerBytes, 0, 32);
				Curve25519Math.scalarMultiply(privateKey.data, peerBytes, arr);
				// An all-zero shared secret is rejected through Logger3.fail.
				if (ArrayUtils3.allZero(arr, 32)) {
					Logger3.fail("X25519 agreement failed");
				}
				return;
			}
			case 2: {
				X448KeyMaterial privateKey = (X448KeyMaterial) state;
				X448PeerKeyMaterial peerKey = (X448PeerKeyMaterial) cipherParameters;
				privateKey.getClass();
				byte[] peerBytes = new byte[56];
				System.arraycopy(peerKey.data, 0, peerBytes, 0, 56);
				byte[] scalarBytes = privateKey.data;
				ArrayUtils3.checkBufferBounds(scalarBytes, 0, 56);
				ArrayUtils3.checkBufferBounds(peerBytes, 0, 56);
				ArrayUtils3.checkBufferBounds(arr, 0, 56);
				// The 56 scalar bytes become 14 little-endian 32-bit words, with bytes 4i to 4i+3
				// going into word i.
				int[] scalar = new int[14];
				for (int index = 0; index < 14; index++) {
					scalar[index] = Pack.littleEndianToInt(scalarBytes, index * 4);
				}
				// Clamp the scalar.
				scalar[0] &= ~3;
				// After bits 0 and 1 are cleared on the line above, bit 31 of word 13 (bit 447) is
				// set, so the top scalar bit is always 1.
				scalar[13] |= 0x80000000;
				int[] u = new int[16];
				X448Field.decode(peerBytes, u);
				// The ladder starts with (x2, z2) = (u, 1) and (x3, z3) = (1, 0).
				int[] x2 = new int[16];
				X448Field.copy(u, 0, x2, 0);
				int[] z2 = new int[16];
				z2[0] = 1;
				int[] x3 = new int[16];
				x3[0] = 1;
				int[] z3 = new int[16];
				int[] t1 = new int[16];
				int[] t2 = new int[16];
				// The top bit is known to be set, so swap starts at 1 and the reads begin at bit
				// 446. The loop reads bits 446 down to 1, which is 446 passes.
				int bit = 447;
				int swap = 1;
				// Montgomery ladder over the scalar bits.
				while (true) {
					X448Field.add(x3, z3, t1);
					X448Field.sub(x3, z3, x3);
					X448Field.add(x2, z2, z3);
					X448Field.sub(x2, z2, x2);
					X448Field.mul(t1, x2, t1);
					X448Field.mul(x3, z3, x3);
					X448Field.sqr(z3, z3);
					X448Field.sqr(x2, x2);
					X448Field.sub(z3, x2, t2);
					X448Field.mul(t2, 39082, z2);
					X448Field.add(z2, x2, z2);
					X448Field.mul(z2, t2, z2);
					X448Field.mul(x2, z3, x2);
					X448Field.sub(t1, x3, z3);
					X448Field.add(t1, x3, x3);
					X448Field.sqr(x3, x3);
					X448Field.sqr(z3, z3);
					X448Field.mul(z3, u, z3);
					bit--;
					// For example, at bit 446 this reads scalar[13] >>> 30 & 1.
					int word = scalar[bit >>> 5] >>> (bit & 0x1f) & 1;
					// The pair is swapped only when the current bit differs from the previous one,
					// using cswap instead of a branch.
					int swapFlag = swap ^ word;
					X448Field.cswap(swapFlag, x2, x3);
					X448Field.cswap(swapFlag, z2, z3);
					// The loop ends once bit 1 has been read. Clamping made bits 1 and 0 zero, so
					// two doubling rounds on (x2, z2) finish the multiplication.
					if (bit < 2) {
						for (int round = 0; round < 2; round++) {
							int[] sum = new int[16];
							int[] difference = new int[16];
							X448Field.add(x2, z2, sum);
							X448Field.sub(x2, z2, difference);
							X448Field.sqr(sum, sum);
							X448Field.sqr(difference, difference);
							X448Field.mul(sum, difference, x2);
							X448Field.sub(sum, difference, sum);
							X448Field.mul(sum, 39082, z2);
							X448Field.add(z2, difference, z2);
							X448Field.mul(z2, sum, z2);
						}
						// The affine result is x2 / z2, computed by inverting z2. It is normalized
						// before its 56-byte encoding is written to arr.
						X448Field.inv(z2, z2);
						X448Field.mul(x2, z2, x2);
						X448Field.normalize(x2);
						X448Field.encode(x2, arr);
						if (ArrayUtils3.allZero(arr, 56)) {
							Logger3.fail("X448 agreement failed");
						}
						return;
					}
					swap = word;
				}
			}
			default: {
				UnifiedPublicKeys publicKeys = (UnifiedPublicKeys) cipherParameters;
				throw null;
			}
		}
	}
}
