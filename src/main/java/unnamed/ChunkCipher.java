/*
 * Cipher contract: init takes a key and IV, doFinal transforms one buffer.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ChunkCipher {
    void init(byte[] key, byte[] iv);
    byte[] doFinal(byte[] data) throws GeneralSecurityException;
}
