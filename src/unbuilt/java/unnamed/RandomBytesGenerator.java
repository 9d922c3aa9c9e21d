/*
 * Fills byte arrays from a SecureRandom. init must run first to set the source and the length.
 */
package unnamed;

import java.security.SecureRandom;

public class RandomBytesGenerator {

    public SecureRandom random;
    public int byteLength;

    public byte[] generateBytes() {
        byte[] bytes = new byte[byteLength];
        random.nextBytes(bytes);
        return bytes;
    }

    public void init(TaggedHolder2 state) {
        this.random = (SecureRandom) state.state;
        // Bits are rounded up to whole bytes, so 256 gives 32 and 257 gives 33.
        this.byteLength = (state.size + 7) / 8;
        CryptoProvider current = (CryptoProvider) CryptoProviders.PROVIDER_LOCAL.get();
        current.getClass();
    }
}
