/*
 * Encrypts or decrypts byte ranges with AES, building the initial counter block from a
 * caller-supplied IV. The constructor validates its inputs and fixes the block size. crypt takes a
 * cipher from the static CIPHER_POOL, initialises it for the requested direction and writes the
 * result into the caller's array.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
   public static final ThreadLocalCipher CIPHER_POOL;
   public final SecretKeySpec keySpec;
   public final int blockSize;
   public final int ivSize;

   static {
      CIPHER_POOL = new ThreadLocalCipher((byte) 0);
   }

   public AesCtrCipher(byte[] key, int ivSize) {
      // Construction fails unless this check returns true.
      if (!StringBuilderUtils.isConscryptFipsBuild(2)) {
         Unreachable.fail("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
         throw null;
      }
      KeySizeValidator.check(key.length);
      this.keySpec = new SecretKeySpec(key, "AES");
      this.blockSize = ((Cipher)CIPHER_POOL.get()).getBlockSize();
      // The IV must be at least 12 bytes and at most one block; with a 16-byte block, sizes 12
      // through 16 pass.
      if (ivSize < 12 || ivSize > this.blockSize) {
         Unreachable.fail("invalid IV size");
         throw null;
      }
      this.ivSize = ivSize;
   }

   public final void crypt(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt) {
      try {
         Cipher cipher = (Cipher)CIPHER_POOL.get();
         byte[] counter = new byte[this.blockSize];
         // Only the first ivSize bytes come from the IV and the rest stay zero, so a 12-byte IV
         // leaves 4 zero bytes at the end of a 16-byte block.
         System.arraycopy(iv, 0, counter, 0, this.ivSize);
         IvParameterSpec spec = new IvParameterSpec(counter);
         SecretKeySpec key = this.keySpec;
         if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, key, spec);
         } else {
            cipher.init(Cipher.DECRYPT_MODE, key, spec);
         }

         // doFinal returns the number of bytes written, which must equal inputLength.
         if (cipher.doFinal(input, inputOffset, inputLength, output, outputOffset) == inputLength) {
            return;
         }
         Unreachable.fail("stored output's length does not match input's length");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
