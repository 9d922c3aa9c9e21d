/*
 * Cipher parameters that pair another parameters object with a byte array, storing both references
 * exactly as passed in.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public final class SignedDataWrapper implements CipherParameters {
   public final CipherParameters delegate;
   public final byte[] data;

   public SignedDataWrapper(CipherParameters delegate, byte[] data) {
      this.delegate = delegate;
      this.data = data;
   }
}
