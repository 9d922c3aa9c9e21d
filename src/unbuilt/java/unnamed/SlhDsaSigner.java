/*
 * Produces SLH-DSA signatures from key material held in public fields, which must all be set
 * before sign is called. sign fills the randomizer buffer, from the SecureRandom when one is set
 * or from the private key otherwise. It then passes the seeds, root, address bytes, message and
 * randomizer to SphincsParameters.sign.
 */
package unnamed;

import java.security.SecureRandom;

public final class SlhDsaSigner
{

	public byte[] skSeed;
	public byte[] skPrf;
	public byte[] pkSeed;
	public byte[] pkRoot;
	public byte[] addrn1;

	public static final byte[] ZERO_PAIR = new byte[] { 0x00, 0x00 };

	public PrivateKey2 keyPair;

	public byte[] randomBytes;

	public SecureRandom random;

	public PublicKeyParameters parameters;

	public byte[] sign(byte[] message)
	{
		// Without a key the signer logs the problem and returns null rather than throwing.
		if (keyPair == null)
		{
			Logger10.log("SLHDSASigner not initialised for signature generation.");
			return null;
		}

		if (random != null)
		{
			// randomBytes must already be allocated, because its length decides how many random
			// bytes are drawn.
			random.nextBytes(randomBytes);
		}
		else
		{
			// Without a random source the randomizer is taken from the private key.
			byte[] privateA = keyPair.copyIfNotDestroyed(keyPair.keyPartB.value);
			// Only randomBytes.length bytes are copied, so the key part must be at least that long
			// or arraycopy throws.
			System.arraycopy(privateA, 0, randomBytes, 0, randomBytes.length);
		}

		return SphincsParameters.sign((SphincsEngine) keyPair.randomSource, skSeed, skPrf, pkSeed, pkRoot, addrn1, message, randomBytes);
	}
}
