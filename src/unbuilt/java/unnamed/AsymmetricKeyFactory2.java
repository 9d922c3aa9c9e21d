/*
 * Key factory that turns encoded key infos into PrivateKeyImpl and PublicKeyImpl objects and back
 * into standard encoded key specs. The three algorithm identifiers in algorithmOids are handed to
 * BaseKeyFactory on construction. Private keys go out as PKCS#8 specs and public keys as X.509
 * specs; any other key class is refused in both spec lookup and translation.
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

public final class AsymmetricKeyFactory2 extends BaseKeyFactory {

    /**
     * Built once in the static block and shared by every instance through the constructor.
     */
    public static final HashSet algorithmOids;
    static {
        HashSet set = new HashSet();
        set.add(AlgorithmOids.OID_1);
        set.add(AlgorithmOids.OID_2);
        set.add(AlgorithmOids.OID_3);
        algorithmOids = set;
    }

    public AsymmetricKeyFactory2() {
        super(algorithmOids);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class class_) throws InvalidKeySpecException {
        if (key instanceof PrivateKeyImpl) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(class_)) {
                return new PKCS8EncodedKeySpec(((PrivateKeyImpl) key).getEncoded());
            }
        } else if (key instanceof PublicKeyImpl) {
            if (X509EncodedKeySpec.class.isAssignableFrom(class_)) {
                return new X509EncodedKeySpec(((PublicKeyImpl) key).getEncoded());
            }
        } else {
            throw new InvalidKeySpecException(Errors.appendKeyClass(key, new StringBuilder("Unsupported key type: "), "."));
        }
        throw new InvalidKeySpecException(
            StringBuilderUtils.concatStringClassString("Unknown key specification: ", class_, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) {
        if (!(key instanceof PrivateKeyImpl)) {
            if (key instanceof PublicKeyImpl) {
                return key;
            }
            CoroutineUtils.fail("Unsupported key type");
            return null;
        }
        return key;
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo) throws IOException {
        PrivateKeyImpl privateKeyImpl = new PrivateKeyImpl();
        // Attributes are carried over before the key material is parsed, so the result keeps them
        // alongside the decoded seed key.
        privateKeyImpl.attributes = privateKeyInfo.attributes;
        privateKeyImpl.keyData = (SeedSecretKey) AppUtils2.parsePrivateKeyInfo(privateKeyInfo);
        return privateKeyImpl;
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo subjectPublicKeyInfo) {
        PublicKeyImpl publicKeyImpl = new PublicKeyImpl();
        // The decoded public key is cast to SeedPublicKey, so an info of another algorithm ends in
        // a ClassCastException.
        publicKeyImpl.keyData = (SeedPublicKey) SubjectPublicKeys.decodeSubjectPublicKey(subjectPublicKeyInfo);
        return publicKeyImpl;
    }
}
