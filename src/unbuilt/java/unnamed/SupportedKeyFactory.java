/*
 * Key factory limited to the twelve parameter-set OIDs registered below, which are passed to
 * KeyFactoryBase. It exports private keys as PKCS#8 and public keys as X.509 encodings, passes its
 * own wrapper keys through unchanged, and builds wrappers from parsed private or public key info.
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

/**
 * Key Factory só para as chaves abaixo:
 * <ul>
 *     <li>Chaves privadas assimétricas</li>
 *     <li>Chaves públicas assimétricas</li>
 * </ul>
 */
public final class SupportedKeyFactory extends KeyFactoryBase {
    /**
     * Filled once in the static block before any instance is constructed, and shared by all
     * instances.
     */
    public static final HashSet SUPPORTED_OIDS = new HashSet<>();

    static {
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_1);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_2);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_3);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_4);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_5);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_6);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_7);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_8);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_9);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_10);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_11);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_12);
    }

    public SupportedKeyFactory() {
        super(SUPPORTED_OIDS);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException {
        // A supported key type with a spec it cannot produce falls through to the
        // unknown-specification exception; isAssignableFrom accepts the named spec class or a
        // subclass of it.
        if (key instanceof PrivateKeyWrapper) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(((PrivateKeyWrapper) key).getEncoded());
            }
        } else if (key instanceof PublicKeyWrapper) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(((PublicKeyWrapper) key).getEncoded());
            }
        } else {
            // Any key that is neither wrapper type is rejected here, with the key's description in
            // the message.
            throw new InvalidKeySpecException(
                    MessageFormatter.appendDescription(key, new StringBuilder("Unsupported key type: "), "."));
        }
        throw new InvalidKeySpecException(StringConcat.concat("Unknown key specification: ", keySpec, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) {
        // Keys already of a wrapper type come back as the same object, with no conversion.
        if (key instanceof PrivateKeyWrapper) {
            return key;
        } else if (key instanceof PublicKeyWrapper) {
            return key;
        } else {
            CoroutineUtils.fail("Unsupported key type");
        }
        return null;
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfoData privateKeyInfo) throws IOException {
        PrivateKeyWrapper privateKey = new PrivateKeyWrapper();
        // The encoding parameters are copied from the input and the key info is parsed from it; an
        // IOException from parsing propagates to the caller.
        privateKey.encodingParams = privateKeyInfo.encodingParams;
        privateKey.keyInfo = (SecretKeyHolder) AppUtils2.parsePrivateKeyInfo(privateKeyInfo);
        return privateKey;
    }

    @Override
    public final PublicKey generatePublic(PublicKeyInfoData publicKeyInfo) {
        PublicKeyWrapper publicKey = new PublicKeyWrapper();
        // The cast requires the parser to return a PublicKeyHolder.
        publicKey.keyInfo = (PublicKeyHolder) PublicKeyParser.parse(publicKeyInfo);
        return publicKey;
    }
}
