/*
 * One round of a seeded hash step. It feeds a round-numbered constant block, a seed and an input
 * into a digest, then writes outputLength bytes into a caller's buffer at the given offset.
 */
package unnamed;

public final class DigestRound {

    public static final byte[][] ROUND_CONSTANTS;
    public final Digest2 digest;
    public final int outputLength;

    static {
        // Four 64-byte blocks, all zero except the last byte, which holds the block's index from 0
        // to 3.
        ROUND_CONSTANTS = new byte[4][64];
        for (int i = 0; i != ROUND_CONSTANTS.length; i++) {
            ROUND_CONSTANTS[i][63] = (byte) i;
        }
    }

    public DigestRound(ObjectIdentifier digestId, int digestLength) {
        this.digest = rg5.a(digestId);
        this.outputLength = digestLength;
    }

    // Hashes the padded round block, seed and input, writing outputLength bytes into output at outOffset.
    public void process(int round, int outOffset, byte[] seed, byte[] input, byte[] output) {
        byte[] rcs = ROUND_CONSTANTS[round];
        // Only the last outputLength bytes of the block are hashed. With outputLength 32, bytes 32
        // to 63 are used, ending in the round index. This requires round from 0 to 3 and
        // outputLength of at most 64.
        digest.update(rcs, 64 - outputLength, outputLength);
        digest.update(seed, 0, seed.length);
        digest.update(input, 0, input.length);
        Digest2 d = digest;
        if (d instanceof r3n) {
            ((r3n) d).b(output, outOffset, outputLength);
        } else {
            // If fewer bytes are wanted than the digest produces, the full digest goes to a
            // temporary buffer and is truncated on copy. Otherwise doFinal writes getDigestSize()
            // bytes straight into output.
            if (outputLength < d.getDigestSize()) {
                byte[] buf = new byte[d.getDigestSize()];
                d.doFinal(buf, 0);
                System.arraycopy(buf, 0, output, outOffset, outputLength);
            } else {
                d.doFinal(output, outOffset);
            }
        }
    }
}
