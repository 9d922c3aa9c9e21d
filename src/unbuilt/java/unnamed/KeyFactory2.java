/*
 * Key factory that converts between its two key classes and standard encoded specs:
 * Pkcs8PrivateKey private keys map to PKCS8EncodedKeySpec and EncodedPublicKey2 public keys to
 * X509EncodedKeySpec. The OID set filled in the static block is handed to BaseKeyFactory at
 * construction. generatePrivate and generatePublic build the key objects from parsed key-info
 * structures.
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

public final class KeyFactory2 extends BaseKeyFactory {
    /**
     * Shared mutable set of four OID constants, filled once by the static block and passed to
     * every instance.
     */
    public static final HashSet OIDS = new HashSet<>();

    static {
        HashSet oids = OIDS;
        oids.add(OidConstants.KEY_OID_1);
        oids.add(OidConstants.KEY_OID_2);
        oids.add(OidConstants.KEY_OID_3);
        oids.add(OidConstants.KEY_OID_4);
    }

    public KeyFactory2() {
        super(OIDS);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
        if (key instanceof Pkcs8PrivateKey) {
            // isAssignableFrom accepts the spec class itself or any supertype, so asking for
            // KeySpec.class also returns a PKCS8EncodedKeySpec.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new PKCS8EncodedKeySpec(((Pkcs8PrivateKey) key).getEncoded());
            }
        } else {
            if (!(key instanceof EncodedPublicKey2)) {
                throw new InvalidKeySpecException(Errors.appendValue(key, new StringBuilder("Unsupported key type: "), "."));
            }

            if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new X509EncodedKeySpec(((EncodedPublicKey2) key).getEncoded());
            }
        }

        // Reached when a supported key is asked for a spec of the other encoding, for example
        // X509EncodedKeySpec for a private key.
        throw new InvalidKeySpecException(StringBuilderUtils.concatStringClassString("Unknown key specification: ", specClass, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) {
        if (!(key instanceof Pkcs8PrivateKey)) {
            if (key instanceof EncodedPublicKey2) {
                return key;
            } else {
                // Any other key type is passed to CoroutineUtils.warn and, if that call returns,
                // yields null.
                CoroutineUtils.warn("Unsupported key type");
                return null;
            }
        } else {
            return key;
        }
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        Pkcs8PrivateKey privateKey = new Pkcs8PrivateKey();
        privateKey.encodingParams = keyInfo.attributes;
        // The parse result is cast to SeedPrivateKey, so any other key-info type fails with
        // ClassCastException.
        privateKey.privateKeyInfo = (SeedPrivateKey) AppUtils2.parsePrivateKeyInfo(keyInfo);
        return privateKey;
    }

    @Override
    public final PublicKey generatePublic(PublicKeyInfo keyInfo) {
        EncodedPublicKey2 publicKey = new EncodedPublicKey2();
        // The converter's result is cast to EncodedPublicKey, so any other type fails with
        // ClassCastException.
        publicKey.keyInfo = (EncodedPublicKey) KeyInfoConverter.convert(keyInfo);
        return publicKey;
    }
}
