/*
 * Block cipher contract: init takes the direction and key parameters, and processBlock transforms
 * a slice of input and returns the output bytes.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public interface BlockCipher {
    void init(boolean forEncryption, CipherParameters parameters);

    int getInputBlockSize();

    int getOutputBlockSize();

    byte[] processBlock(byte[] input, int offset, int length) throws CipherException;

}
