/*
 * Implements a stream cipher whose initialize builds a 256-byte permutation box from a key and an
 * IV and then resets the running counters used after setup.
 */
package unnamed;

import org.bouncycastle.crypto.StreamCipher;

public final class Rc4Cipher extends StreamCipher {
   @Override
   public final String getAlgorithmName() {
      return "";
   }

   // Key schedule: three passes of 768 rounds mixing in the key, then the IV, then the key again.
   @Override
   public final void initialize(byte[] key, byte[] iv) {
      this.j = 0;
      this.box = new byte[256];

      for (int i = 0; i < 256; i++) {
         this.box[i] = (byte) i;
      }

      for (int i = 0; i < 768; i++) {
         byte[] box = this.box;
         byte j = this.j;
         int n = i & 0xff;
         byte saved = box[n];
         // j and saved are signed bytes, so their sum can be negative; masking with 0xff folds it
         // back into 0..255 before indexing. An empty key or IV throws ArithmeticException from
         // the modulo.
         byte next = box[j + saved + key[i % key.length] & 0xff];
         this.j = next;
         box[n] = box[next & 0xff];
         box[next & 0xff] = saved;
      }

      for (int i = 0; i < 768; i++) {
         byte[] box = this.box;
         byte j = this.j;
         int n = i & 0xff;
         byte saved = box[n];
         byte next = box[j + saved + iv[i % iv.length] & 0xff];
         this.j = next;
         box[n] = box[next & 0xff];
         box[next & 0xff] = saved;
      }

      for (int i = 0; i < 768; i++) {
         byte[] box = this.box;
         byte j = this.j;
         int n = i & 0xff;
         byte saved = box[n];
         byte next = box[j + saved + key[i % key.length] & 0xff];
         this.j = next;
         box[n] = box[next & 0xff];
         box[next & 0xff] = saved;
      }

      // Only index is reset here; j keeps the value left by the final key pass.
      this.index = 0;
   }
}
