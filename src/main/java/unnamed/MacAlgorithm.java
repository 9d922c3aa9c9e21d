/*
 * Declares a MAC contract over Bouncy Castle cipher parameters: init, feed bytes through update,
 * then doFinal writes the tag at an offset; reset clears state.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public interface MacAlgorithm
{
    void init(final CipherParameters params);
    
    String getAlgorithmName();
    
    int getMacSize();
    
    void update(final byte input);
    
    void update(final byte[] input, final int offset, final int length);
    
    int doFinal(final byte[] output, final int offset);
    
    void reset();
}
