/*
 * Produces a 32-byte secret and an output byte array from a key made of packed bit rows. It
 * samples distinct bit positions and packs them into the vector tempZ. For each row it sets bit i
 * of x to the parity of that row, with bit i forced on, ANDed with tempZ. An optional confirmation
 * hash goes into x, then the secret is a hash of tempZ and all of x. Sampling retries until it
 * gets enough distinct positions, so the loop has no fixed bound.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public final class RandomKeyGenerator3
{
    public final SecureRandom random;

    public RandomKeyGenerator3(SecureRandom random) {
        // A null random is replaced by CryptoProviders.defaultRandom() before it is stored.
        if (random == null) {
            random = CryptoProviders.defaultRandom();
        } else {
            ThreadLocal localRandom = CryptoProviders.LOCAL_RANDOM;
        }
        this.random = random;
    }

    public final EncapsulatedSecret generateKeys(EncapsulationKey spake2Parameters) {
        CodeParameters parameters = CodeParameters.of((ParameterSpec)spake2Parameters.spec);
        // x holds N_bytes. Its first wOffset bytes are zeroed before the row parity bits are ORed
        // in at byte i / 8, and the confirmation hash, when enabled, starts at wOffset.
        int N_bytes = parameters.ciphertextSize();

        byte[] x = new byte[N_bytes];
        byte[] w = new byte[32];

        byte[] wBytes = ByteArrays.cloneArray(spake2Parameters.keyBytes);
        int wOffset = parameters.syndromeBytes;
        int K_bytes = parameters.rowBytes;
        int K = parameters.rowCount;
        int codeLen = parameters.codeLength;
        int xySize = codeLen / 8;
        byte[] tempZ = new byte[xySize];
        boolean hasHeadroom = parameters.shiftsRows;
        int headroomMask = 0;

        // ORs the last byte of every row, drops unusedBits low bits and turns the result into a
        // mask. If nothing is left, the steps give -1, 0xFF, 1 and 0, so headroomMask is 0. If the
        // shifted value is 1, they give 0, 0, 0 and -1, an all-ones mask.
        if (hasHeadroom) {
            byte oredBytes = 0;
            for (int i = 0; i < K; i++) {
                byte b = wBytes[i * K_bytes + K_bytes - 1];
                oredBytes = (byte) (oredBytes | b);
            }
            int unusedBits = parameters.rowBits % 8;
            headroomMask = ((oredBytes & 0xFF) >>> unusedBits) - 1;

            headroomMask &= 0xFF;
            headroomMask >>>= 7;
            headroomMask -= 1;
        }

        // errorWeight is how many distinct positions are sampled; idx has room for twice that many
        // candidates.
        short bLen = parameters.errorWeight;
        short[] idx = new short[bLen * 2];
        short[] bIdx = new short[bLen];
        byte[] bitMask = new byte[bLen];

        boolean byteRnd = parameters.rejectionSampling;
        while (true) {
            if (byteRnd) {
                // Draw twice as many 13-bit values as needed and keep the first ones below the code length.
                byte[] bytes = new byte[4 * bLen];
                this.random.nextBytes(bytes);

                // 4 * bLen random bytes give exactly idx.length = 2 * bLen 16-bit values, each cut
                // to 13 bits, so 0 to 8191.
                for (int i = 0; i < idx.length; i++) {
                    int x_i = BytePacking.toUInt16(bytes, i * 2);
                    short x_i_bounded = (short)(x_i & ((1 << 13) - 1));
                    idx[i] = x_i_bounded;
                }

                // Pick the first b that are < codeLen
                int foundIndices = 0;
                for (int i = 0; i < idx.length && foundIndices < bLen; i++) {
                    short i_bounded = idx[i];
                    if (i_bounded < codeLen) {
                        bIdx[foundIndices] = i_bounded;
                        foundIndices += 1;
                    }
                }
                if (foundIndices < bLen) {
                    // Did not find enough indices, repeat.
                    continue;
                }
            } else {
                // Draw the 13-bit values directly.
                byte[] bytes = new byte[2 * bIdx.length];
                this.random.nextBytes(bytes);
                // Each index takes two bytes masked to 13 bits, 0 to 8191.
                for (int i = 0; i < bIdx.length; i++) {
                    int i_bounded = BytePacking.toUInt16(bytes, i * 2) & ((1 << 13) - 1);
                    bIdx[i] = (short)i_bounded;
                }
            }

            // Check that all b-indices are distinct.
            int hasDuplicate = 0;
            for (int i = 1; i < bIdx.length; i++) {
                for (int j = 0; j < i; j++) {
                    // Equal indices XOR to 0, so subtracting 1 gives -1, whose top bit sets
                    // hasDuplicate to 0xFF. Distinct 13-bit indices give a non-negative difference
                    // and add nothing. Every pair is checked with no early exit.
                    int allUniquePartial = (short)(bIdx[i] ^ bIdx[j]) - 1;
                    hasDuplicate = hasDuplicate | (byte)(-(allUniquePartial >>> 31) & 0xFF);
                }
            }
            hasDuplicate = (byte)hasDuplicate & 1;
            if (hasDuplicate != 0) {
                // Not all unique, pick some new ones.
                continue;
            }

            for (int i = 0; i < bIdx.length; i++) {
                // bIdx % 8 is the bit within a byte, so index 19 gives the mask 0x08.
                int bit = (bIdx[i] % 8);
                bitMask[i] = (byte)(1 << bit);
            }
            for (short i = 0; i < tempZ.length; i++) {
                tempZ[i] = 0;
                for (int j = 0; j < bIdx.length; j++) {
                    // j_bounded is 0xFF only when bIdx[j] >> 3 equals i, so index 19 sets bit 3 of
                    // tempZ[2]. Each byte scans all indices without branching on them.
                    short j_bounded = (short)((short)(byte)(-(((short)(bIdx[j] >> 3) ^ i) - 1 >>> 31) & 0xFF) & 0xFF);
                    byte jth_bit = bitMask[j];
                    tempZ[i] = (byte)(tempZ[i] | (jth_bit & j_bounded));
                }
            }

            short[] w_bytes_mod2p14 = new short[xySize];
            int K_mod_8 = K % 8;
            for (int i = 0; i < wOffset; i++) {
                x[i] = 0;
            }
            // Each row is copied into the last K_bytes of a zeroed xySize buffer, optionally
            // shifted, given its own bit i, and reduced to one parity bit stored at bit i % 8 of
            // x[i / 8].
            for (int i = 0, wCounter = 0; i < K; i++, wCounter += K_bytes) {
                Arrays.fill(w_bytes_mod2p14, (short)0);
                for (short j = 0; j < K_bytes; j++) {
                    w_bytes_mod2p14[xySize - K_bytes + j] = (short)wBytes[wCounter + j];
                }
                if (hasHeadroom) {
                    // Shifts the row left by K % 8 bits, filling each byte's low bits from the top
                    // of the next lower byte.
                    for (int j = xySize - 1; j >= xySize - K_bytes; j--) {
                        int msbToLsb = w_bytes_mod2p14[j] & 0xFF;
                        int carry = w_bytes_mod2p14[j - 1] & 0xFF;
                        w_bytes_mod2p14[j] = (short)((msbToLsb << K_mod_8) | (carry >>> (8 - K_mod_8)));
                        w_bytes_mod2p14[j] &= 0xFF;
                    }
                }
                short keyBitShort = (short)(1 << (i % 8));
                int byteIndex = i / 8;

                // Sets bit i in byte i / 8, so row 10 sets bit 2 of byte 1.
                w_bytes_mod2p14[byteIndex] = (short)(w_bytes_mod2p14[byteIndex] | keyBitShort);

                // Parity of the row masked by the chosen bits.
                byte tempXCol = 0;
                for (int j = 0; j < tempZ.length; j++) {
                    short tempZPadded = (short)(w_bytes_mod2p14[j] & tempZ[j]);
                    tempXCol ^= tempZPadded;
                }
                // Folding by 4, 2 and 1 XORs the bits into bit 0; 0x06 folds to 0x07, then 0x04,
                // giving parity 0.
                tempXCol = (byte)(tempXCol ^ tempXCol >>> 4);
                tempXCol = (byte)(tempXCol ^ tempXCol >>> 2);
                tempXCol = (byte)(tempXCol ^ tempXCol >>> 1);
                tempXCol = (byte)(tempXCol & 1);
                x[byteIndex] = (byte)(x[byteIndex] | (tempXCol << (i % 8)));
            }

            if (parameters.withConfirmation) {
                // Append a 32-byte confirmation hash after the leading output bytes.
                XofDigest digest = new XofDigest(256);
                // Prefix byte 2 keeps this hash apart from the secret hash, which starts with 1.
                digest.update((byte)2);
                digest.updateBytes(tempZ, 0, xySize);
                digest.outputTo(x, wOffset, 32);
            }

            // Runs after the confirmation write because it hashes all N_bytes of x, including that
            // hash.
            XofDigest digest = new XofDigest(256);
            digest.update((byte) 1);
            digest.updateBytes(tempZ, 0, xySize);
            digest.updateBytes(x, 0, N_bytes);
            digest.outputTo(w, 0, 32);

            if (hasHeadroom) {
                // A headroomMask of 0 gives an inverseMask of 0xFF and leaves x and w unchanged; a
                // mask of -1 gives 0 and clears every byte of both.
                byte inverseMask = (byte)((byte)headroomMask ^ (byte)(256 - 1));
                for (int i = 0; i < x.length; i++) {
                    x[i] = (byte)(x[i] & inverseMask);
                }
                for (int i = 0; i < w.length; i++) {
                    w[i] = (byte)(w[i] & inverseMask);
                }
            }

            return new EncapsulatedSecret(w, x);
        }
    }
}
