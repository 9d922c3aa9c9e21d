/*
 * Private key that keeps its algorithm name, key data and attributes, and builds its encoded form
 * on first request and caches it. Equality compares the raw key bytes of both keys via
 * constantTimeAreEqual, while the hash uses only the algorithm name.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class SerializedPrivateKey implements PrivateKey, Key {
   /**
    * Transient, so default Java serialization skips these fields.
    */
   public transient String algorithm;
   public transient PrivateKeyData keySpec;
   public transient KeyAttributes params;
   public transient byte[] encoded;

   @Override
   public final String getAlgorithm() {
      return this.algorithm;
   }

   @Override
   public final String getFormat() {
      return "";
   }

   @Override
   public final byte[] getEncoded() {
      if (this.encoded == null) {
         try {
            // On an IOException null is returned and nothing is cached, so the next call tries
            // again.
            this.encoded = RenderCleaner.createKeyInfo(this.keySpec, this.params).getEncoded();
         } catch (IOException ex) {
            return null;
         }
      }

      return ByteArrayUtils.cloneBytes(this.encoded);
   }

   @Override
   public final int hashCode() {
      return this.algorithm.hashCode();
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof SerializedPrivateKey) {
         SerializedPrivateKey key = (SerializedPrivateKey)obj;
         return ByteArrayUtils.constantTimeAreEqual(ByteArrayUtils.cloneBytes(this.keySpec.keyBytes), ByteArrayUtils.cloneBytes(key.keySpec.keyBytes));
      } else {
         return false;
      }
   }
}
