/*
 * Contract for a BouncyCastle-style byte cipher: report its name, initialise with a direction and
 * key parameters, process a byte range into an output buffer, and reset.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public interface Transformer2 {
    
    String getAlgorithmName();
    
    void init(boolean encrypt, CipherParameters cipherParameters);
    
    int processBytes(byte[] data, int offset, int length, byte[] out, int outOffset);
    
    void reset();
}
