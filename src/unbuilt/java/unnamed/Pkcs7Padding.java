/*
 * Pads a block by filling its tail with random bytes and storing the pad length in the final byte,
 * and also makes key pairs from the same SecureRandom. Either init or initialize must set random
 * before addPadding or generateKeyPair is called.
 */
package unnamed;

import java.security.SecureRandom;

public final class Pkcs7Padding
implements BlockPadding,
KeyPairFactory {
    public SecureRandom random;

    @Override
    public KeyPairResult generateKeyPair() {
        PrivateKeyMaterial keyMaterial = new PrivateKeyMaterial(random);
        PublicKeyMaterial publicKey = keyMaterial.derivePublicKey();
        return new KeyPairResult(publicKey, keyMaterial, (byte) 10);
    }

    @Override
    public int addPadding(byte[] by, int n) {
        // Example: a 16-byte block with n 13 gets random bytes at 13 and 14 and the value 3 at 15.
        // n must be below the array length.
        byte by2 = (byte) (by.length - n);
        while (n < by.length - 1) {
            by[n] = (byte) this.random.nextInt();
            ++n;
        }
        by[n] = by2;
        return by2;
    }

    @Override
    public void initialize(TaggedHolder2 parametersWithRandom) {
        this.random = (SecureRandom) parametersWithRandom.state;
        ((CryptoProvider) CryptoProviders.currentProvider.get()).getClass();
    }

    @Override
    public int padCount(byte[] by) throws CipherException {
        int n;
        // Accepts a last byte, read unsigned, from 1 up to the block length.
        if ((n = by[by.length - 1] & 255) <= by.length && n - 1 >= 0) {
            return n;
        }
        WarningLogger.fail("pad block corrupted");
        return 0;
    }

    @Override
    public void init(SecureRandom secureRandom) {
        if (secureRandom == null) {
            secureRandom = CryptoProviders.defaultRandom();
        } else {
            ThreadLocal threadState = CryptoProviders.threadState;
        }
        this.random = secureRandom;
    }
}
