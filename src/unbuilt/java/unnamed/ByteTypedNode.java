/*
 * Cipher wrapper around a block engine with a byte selector. getName answers the empty string
 * whatever the selector, and init requires CipherKey parameters.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public final class ByteTypedNode extends BaseCipher {
   public final byte id;

   public ByteTypedNode(BlockCipherEngine engine, byte id) {
      super(engine);
      this.id = id;
   }

   @Override
   public final String getName() {
      switch(this.id) {
      case 0:
         return "";
      default:
         return "";
      }
   }

   @Override
   public final void init(boolean forEncryption, CipherParameters parameters) {
      byte id = this.id;
      // The cast runs before the selector switch, so parameters of any other type fail here with
      // ClassCastException.
      CipherKey key = (CipherKey)parameters;
      switch(id) {
      case 0:
         throw null;
      default:
         throw null;
      }
   }
}
