/*
 * Key factory limited to a fixed set of twelve object identifiers, which the constructor hands to
 * its base class. It builds this provider's private and public key objects from parsed key-info
 * structures. It exports them only as PKCS#8 or X.509 encoded specs and passes its own keys
 * through translation unchanged. Any other key type is rejected.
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

public final class AsymmetricKeyFactory extends KeyFactoryBase {
    /**
     * Built once in the static block and passed to the base class. Being a HashSet, a repeated
     * identifier would count only once.
     */
    public static final HashSet supportedOids;

    static {
        HashSet supportedClasses;
        supportedClasses = new HashSet();
        supportedClasses.add(OidConstants.SUPPORTED_OID_1);
        supportedClasses.add(OidConstants.SUPPORTED_OID_2);
        supportedClasses.add(OidConstants.SUPPORTED_OID_3);
        supportedClasses.add(OidConstants.SUPPORTED_OID_4);
        supportedClasses.add(OidConstants.SUPPORTED_OID_5);
        supportedClasses.add(OidConstants.SUPPORTED_OID_6);
        supportedClasses.add(OidConstants.SUPPORTED_OID_7);
        supportedClasses.add(OidConstants.SUPPORTED_OID_8);
        supportedClasses.add(OidConstants.SUPPORTED_OID_9);
        supportedClasses.add(OidConstants.SUPPORTED_OID_10);
        supportedClasses.add(OidConstants.SUPPORTED_OID_11);
        supportedClasses.add(OidConstants.SUPPORTED_OID_12);
        supportedOids = supportedClasses;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
        // Each key type has exactly one export format. A private key asked for an X.509 spec skips
        // its inner branch and reaches the final throw.
        if (key instanceof PrivateKeyImpl) {
            // isAssignableFrom passes only PKCS8EncodedKeySpec or a subclass, so asking for the
            // broader KeySpec.class falls through to the error.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new PKCS8EncodedKeySpec(((PrivateKeyImpl)key).getEncoded());
            }
        } else if (key instanceof PublicKeyImpl) {
            if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new X509EncodedKeySpec(((PublicKeyImpl)key).getEncoded());
            }
        } else {
            // Keys of any other class fail at once, and the message names the key.
            throw new InvalidKeySpecException(Errors.describe(key, new StringBuilder("unsupported key type: "), "."));
        }
        // Reached only when the key type was recognised but the requested spec class was not its
        // format.
        throw new InvalidKeySpecException(StringBuilderUtils.concat("unknown key specification: ", specClass, "."));
    }


    @Override
    public final Key engineTranslateKey(Key key) {
        // Keys already of this provider's classes are returned as is. Nothing from another
        // provider is converted.
        if (key instanceof PrivateKeyImpl) {
            return key;
        } else if (key instanceof PublicKeyImpl) {
            return key;
        }
        CoroutineIntrinsics2.fail("unsupported key type");
        return null;
    }

    @Override
    public final PrivateKey generatePrivate(KeyInfoStructure input) throws IOException {
        PrivateKeyImpl privateKey;
        privateKey = new PrivateKeyImpl();
        // Attributes are copied before parsing. If parsing throws IOException, the half-built key
        // is dropped and the exception propagates.
        privateKey.attributes = input.attributes;
        privateKey.params = (PrivateKeyInfoData) AppUtils2.parsePrivateKeyInfo(input);
        return privateKey;
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfoData input) {
        PublicKeyImpl publicKeyImpl = new PublicKeyImpl();
        // The converted info becomes the key's only state. No attributes are set on public keys.
        publicKeyImpl.params = (PublicKeyInfoData) KeyInfoConverter.convert(input);
        return publicKeyImpl;
    }

    public AsymmetricKeyFactory() {
        super(supportedOids);
    }

}
