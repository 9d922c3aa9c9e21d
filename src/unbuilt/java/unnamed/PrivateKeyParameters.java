/*
 * Private key parameter for Bouncy Castle that only accepts key bytes whose length equals the
 * spec's keyLength, and stores the bytes together with the spec.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class PrivateKeyParameters extends AsymmetricKeyParameter {
	public PrivateKeyParameters(PrivateKeyParamSpec keyParams, byte[] keyBytes) {
		// Passing true marks this Bouncy Castle parameter as a private key.
		super(true);
		// A length mismatch ends construction before any field is set.
		if (keyBytes.length != keyParams.keyLength) {
			// invalidArgument always throws
			Failures.invalidArgument("'privateKey' has invalid length");
			throw null;
		}
		this.keyBytes = ByteArrays.cloneBytes(keyBytes);
		this.keyParams = keyParams;
	}

	public final byte[] keyBytes;

	public final PrivateKeyParamSpec keyParams;
}
