/*
 * Key factory for one family of key types: twelve parameter-set identifiers are handed to the base
 * class once, and the engine methods convert keys to encoded specs and back. A private key can be
 * exported only as a PKCS#8 spec and a public key only as an X.509 spec; any other pairing or key
 * type ends in InvalidKeySpecException. generatePrivate and generatePublic build new key objects
 * from parsed key data through the params factories.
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

public final class PqcKeyFactory extends KeyFactorySpiBase {
   /**
    * Filled by the static block below before any constructor runs, and shared by every instance of
    * the factory.
    */
   public static final HashSet algorithmOids = new HashSet<>();

   static {
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_1);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_2);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_3);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_4);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_5);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_6);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_7);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_8);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_9);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_10);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_11);
      algorithmOids.add(PqcAlgorithmIds.PARAMETER_SET_12);
   }

   public PqcKeyFactory() {
      super(algorithmOids);
   }

   @Override
   public KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
      if (key instanceof PqcPrivateKey) {
         // isAssignableFrom also accepts a subclass of PKCS8EncodedKeySpec; any other requested
         // class falls through to the final throw.
         if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
            return new PKCS8EncodedKeySpec(((PqcPrivateKey) key).getEncoded());
         }
      } else {
         // A key of neither type is rejected before the spec class is looked at, with the key
         // itself built into the message.
         if (!(key instanceof PqcPublicKey)) {
            throw new InvalidKeySpecException(MessageBuilders.appendAndBuild(key, new StringBuilder("Unsupported key type: "), "."));
         }

         if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
            return new X509EncodedKeySpec(((PqcPublicKey) key).getEncoded());
         }
      }

      // Reached for a supported key whose requested spec does not match its encoding, e.g. a
      // public key asked for a PKCS8EncodedKeySpec.
      throw new InvalidKeySpecException(MessageText.join("Unknown key specification: ", specClass, "."));
   }

   @Override
   public Key engineTranslateKey(Key key) {
      // Keys of this factory's own types are returned as they are; any other key goes to
      // CoroutineUtils.fail, and null is returned if that call comes back.
      if (key instanceof PqcPrivateKey) {
         return key;
      } else if (key instanceof PqcPublicKey) {
         return key;
      } else {
         CoroutineUtils.fail("Unsupported key type");
         return null;
      }
   }

   @Override
   public PrivateKey generatePrivate(PrivateKeyData keyInfo) throws IOException {
      PqcPrivateKey privateKey = new PqcPrivateKey();
      // Copies the attributes across before the params are built; createPrivate's result must be a
      // PrivateKeyParams, or the cast throws ClassCastException.
      privateKey.attributes = keyInfo.attributes;
      privateKey.params = (PrivateKeyParams) PrivateKeyParamsFactory.createPrivate(keyInfo);
      return privateKey;
   }

   @Override
   public PublicKey generatePublic(PublicKeyData keyInfo) {
      PqcPublicKey publicKey = new PqcPublicKey();
      // The cast throws ClassCastException if createPublic returns anything other than an
      // Ed25519PublicKey.
      publicKey.params = (Ed25519PublicKey) PublicKeyParamsFactory.createPublic(keyInfo);
      return publicKey;
   }
}
