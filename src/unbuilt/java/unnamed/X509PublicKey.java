/*
 * PublicKey backed by a SubjectPublicKeyInfo. Equality and hashing use only the raw public key
 * bytes, the algorithm name comes from the key's algorithm OID, and getEncoded serializes the
 * whole structure in X.509 form.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey, Key {
   /**
    * Must be set before any method is called, because each method reads through it; as a transient
    * field it is skipped by Java serialization.
    */
   public transient SubjectPublicKeyInfo keyInfo;

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof X509PublicKey)) {
         return false;
      } else {
         X509PublicKey other = (X509PublicKey)o;
         // Compares only the publicKey bytes, so two instances whose other keyInfo fields differ
         // still count as equal.
         return Arrays.equals(ArrayUtils3.cloneBytes(this.keyInfo.publicKey), ArrayUtils3.cloneBytes(other.keyInfo.publicKey));
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same bytes that equals compares, which keeps hashCode consistent with equals.
      return ArrayUtils3.hashBytes(ArrayUtils3.cloneBytes(this.keyInfo.publicKey));
   }

   @Override
   public final String getAlgorithm() {
      return AlgorithmNames.nameOf(((KeyAlgorithm)this.keyInfo.algorithm).oid);
   }

   @Override
   public final String getFormat() {
      return "X.509";
   }

   @Override
   public final byte[] getEncoded() {
      // Returns null instead of throwing when encoding fails with IOException, so callers must be
      // ready for a null result.
      try {
         return KeyEncoder.encode(this.keyInfo).getEncoded();
      } catch (IOException e) {
         return null;
      }
   }
}
