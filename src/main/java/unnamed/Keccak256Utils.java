package unnamed;

import org.bouncycastle.jcajce.provider.digest.Keccak;

public abstract class Keccak256Utils {
    /**
     * Null data throws. An empty array still yields a 32-byte digest.
     */
    public static byte[] keccak256(byte[] data) {
        int l = data.length;

        // Bouncy Castle implementation of the keccak256 hashing algorithm
        Keccak.Digest256 digest = new Keccak.Digest256();

        digest.update(data, 0, l);

        return digest.digest();
    }
}
