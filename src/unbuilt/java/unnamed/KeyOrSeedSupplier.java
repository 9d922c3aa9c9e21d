/*
 * Lazily supplies either a box key pair or a seed string for a session, chosen by kind. Values
 * already stored in SessionKeys are used first; otherwise fresh ones are made, and nothing made
 * here is written back to keys.
 */
package unnamed;

import com.peldevex.security.CryptoBox$KeyPair;
import com.peldevex.security.Sodium;

import java.security.SecureRandom;

import kotlin.jvm.functions.Function0;

public final class KeyOrSeedSupplier implements Function0 {
	public final byte kind;
	public final SessionKeys keys;

	public KeyOrSeedSupplier(SessionKeys keys, byte kind) {
		super();
		this.kind = kind;
		this.keys = keys;
	}

	@Override
	public final Object invoke() {
		try {
			switch (kind) {
				// Kind 0 yields a key pair; every other kind yields a seed.
				case 0: {
					RNTCKeyPair storedPair = this.keys.keyPair;
					if (storedPair != null) {
						return new CryptoBox$KeyPair(HashDigest.decode(storedPair.publicKey), HashDigest.decode(storedPair.secretKey));
					}
					// For a fresh pair, the native call fills both 32-byte buffers.
					byte[] publicKey = new byte[32];
					byte[] secretKey = new byte[32];
					Sodium.INSTANCE.cryptoBoxKeyPair(publicKey, secretKey);
					return new CryptoBox$KeyPair(publicKey, secretKey);
				}
				default: {
					String seed = this.keys.seed;
					if (seed == null) {
						// The seed comes from 16 random bytes of a strong SecureRandom, encoded to
						// text.
						byte[] bytes = new byte[16];
						SecureRandom random = SecureRandom.getInstanceStrong();
						random.nextBytes(bytes);
						seed = HashDigest.encode(bytes);
					}
					return seed;
				}
			}
		} catch (Throwable thrown) {
			// getInstanceStrong can throw a checked exception, which is passed on unchanged
			// without being declared.
			throw rethrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
