/*
 * Two-argument function reference to pw8's constructor; invoke casts its inputs to rw8 and qw8,
 * rejects null through getClass, then returns a new pw8.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class KeyPairConstructor extends FunctionReferenceImpl implements Function2 {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
	}

	public KeyPairConstructor() {
		super(2, pw8.class, "<init>", "<init>(Ldev/whyoleg/cryptography/algorithms/ECDH$PublicKey;Ldev/whyoleg/cryptography/algorithms/ECDH$PrivateKey;)V", 0);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		rw8 publicKey = (rw8) obj;
		qw8 privateKey = (qw8) obj2;
		publicKey.getClass();
		privateKey.getClass();
		return new pw8((byte) 0);
	}
}
