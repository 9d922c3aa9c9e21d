/*
 * Key factory provider for a fixed set of six algorithm identifiers, which are handed to the base
 * class when an instance is built. Keys are created from parsed public or private key info. They
 * are exported only as X.509 specs for public keys or PKCS#8 specs for private keys. Translation
 * accepts only this provider's own key classes.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class AlgorithmKeyFactory extends KeyFactoryBase {
    /**
     * Filled once by the static initializer and shared by every instance as the set of algorithms
     * the base class accepts.
     */
    public static final HashSet SUPPORTED_ALGORITHMS = new HashSet();

    static {
        SUPPORTED_ALGORITHMS.add(AlgorithmOids.ALGORITHM_OID_1);
        SUPPORTED_ALGORITHMS.add(AlgorithmOids.ALGORITHM_OID_2);
        SUPPORTED_ALGORITHMS.add(AlgorithmOids.ALGORITHM_OID_3);
        SUPPORTED_ALGORITHMS.add(AlgorithmOids.ALGORITHM_OID_4);
        SUPPORTED_ALGORITHMS.add(AlgorithmOids.ALGORITHM_OID_5);
        SUPPORTED_ALGORITHMS.add(AlgorithmOids.ALGORITHM_OID_6);
    }

    public AlgorithmKeyFactory() {
        super(SUPPORTED_ALGORITHMS);
    }

    /**
     * Private keys are checked first and pass only for a PKCS#8 spec class or its subclass. Public
     * keys pass only for an X.509 spec class or subclass. Any other key or spec class throws
     * InvalidKeySpecException.
     */
    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (!(key instanceof PrivateKeyImpl)) {
            if (!(key instanceof PublicKeyImpl)) {
                throw new InvalidKeySpecException(Errors.describeKey(key, new StringBuilder("Unsupported key type: "), "."));
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((PublicKeyImpl) key).getEncoded());
            }
            throw new InvalidKeySpecException(StringBuilderUtils.concatStringClassString("Unknown key specification: ", cls, "."));
        }
        if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
            return new PKCS8EncodedKeySpec(((PrivateKeyImpl) key).getEncoded());
        }
        throw new InvalidKeySpecException(StringBuilderUtils.concatStringClassString("Unknown key specification: ", cls, "."));
    }

    /**
     * Keys of this provider's own types come back unchanged. Any other key is logged and null is
     * returned instead of an exception.
     */
    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) {
        if (key instanceof PrivateKeyImpl) {
            return key;
        }
        if (key instanceof PublicKeyImpl) {
            return key;
        }
        CoroutineUtils.logError("Unsupported key type");
        return null;
    }

    /**
     * The version is copied from the info, while the key material comes from parsing the whole
     * structure. The cast throws ClassCastException if the parse yields another type.
     */
    @Override // unnamed.KeyFactoryBase
    public final PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo) throws IOException {
        PrivateKeyImpl privateKeyImpl = new PrivateKeyImpl();
        privateKeyImpl.version = privateKeyInfo.version;
        privateKeyImpl.key = (SymmetricKey) AppUtils2.parsePrivateKeyInfo(privateKeyInfo);
        return privateKeyImpl;
    }

    /**
     * The parsed parameters must be PublicKeyParams, or the cast throws.
     */
    @Override // unnamed.KeyFactoryBase
    public final PublicKey generatePublic(PublicKeyInfo publicKeyInfo) {
        PublicKeyImpl publicKeyImpl = new PublicKeyImpl();
        publicKeyImpl.key = (PublicKeyParams) PublicKeyParser.parse(publicKeyInfo);
        return publicKeyImpl;
    }
}
