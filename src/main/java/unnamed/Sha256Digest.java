/*
 * Computes SHA-256 hashes through one MessageDigest held for the object's whole life.
 * withOutputSize feeds bytes into the running hash. doFinal writes the finished hash into a
 * caller's buffer and resets it. close resets without producing output. All calls on one instance
 * share that running state.
 */
package unnamed;

import java.security.MessageDigest;

public final class Sha256Digest implements Digest {

   public final MessageDigest digest;

   public Sha256Digest() {
      try {
         // sneakyThrow lets the checked exception from getInstance leave the constructor without
         // being declared.
         digest = MessageDigest.getInstance("SHA-256");
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Digest withOutputSize(byte[] bytes, int length){
      // The null check runs first, so a null array throws NullPointerException even when length is
      // 0.
      bytes.getClass();
      // Despite its name, this only appends bytes 0 to length-1 to the hash; a length of 0 returns
      // at once.
      if (length == 0){
         return this;
      }
      this.digest.update(bytes, 0, length);
      return this;
   }

   @Override
   public final void doFinal(byte[] bytes, int outLength) {
      try {
         bytes.getClass();
         // The second argument is the write offset, and the length passed is everything after it.
         // For example, a 40-byte buffer with offset 8 receives the 32-byte hash in bytes 8 to 39.
         // Fewer than 32 bytes after the offset makes MessageDigest throw DigestException, which
         // is rethrown unchecked.
         digest.digest(bytes, outLength, bytes.length - outLength);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void close() {
      digest.reset();
   }

   @Override
   public final int getDigestSize() {
      return digest.getDigestLength();
   }

   /**
    * The cast to T is erased at run time, so the original throwable propagates unchanged; the
    * RuntimeException return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
