/*
 * Public key parameter that accepts bytes only when their count equals the key type's
 * publicKeyLength, and stores the type together with ArrayUtils3.cloneBytes of the input. For
 * example, with a required length of 32 and 31 bytes given, it throws IllegalArgumentException
 * reporting 32 and 31.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class Ed25519PublicKey extends AsymmetricKeyParameter {
   public final EdKeyType keyParams;
   public final byte[] keyBytes;

   public Ed25519PublicKey(EdKeyType type, byte[] bytes) {
      super(false);
      if (bytes.length != type.publicKeyLength) {
         StringBuilder message = new StringBuilder();
         message.append("public key length must be ");
         message.append((int) type.publicKeyLength);
         message.append(", got ");
         message.append(bytes.length);
         throw new IllegalArgumentException(message.toString());
      } else {
         this.keyParams = type;
         this.keyBytes = ArrayUtils3.cloneBytes(bytes);
      }
   }
}
