/*
 * Arithmetic and bit-packing helpers over 16-bit values modulo q = 65536, with sizes taken from n,
 * qLog2 and doubleUncompressed. The constructor turns those parameters into byte counts and picks
 * a threshold table and a MatrixGenerator. The methods pack and unpack bit streams, transpose, add
 * and multiply flat row-major short matrices, and map packed samples to small signed integers
 * using the table. Sums and products are reduced by masking with q - 1.
 */
package unnamed;

import java.util.Arrays;

public final class PolarCodec {
    public final short bits;
    public final int q;
    public final byte qLog2;
    public final int kUnscaledBytes;
    public final int kScaledBytes;
    public final int polarBits;
    public final int kemBits;
    public final int messageLen;
    public final int sharedSecretLen;
    public final int macKeyLen;
    public final int headerLen;
    public final int ctFinalLen;
    public final int secretKeyLen;
    public final short[] stats;
    public final MatrixGenerator compressor;

    public static final short[] THRESH = new short[]{9142, 23462, 30338, 32361, 32725, 32765, 32767};
    public static final short[] TIMINGS = new short[]{5638, 15915, 23689, 28571, 31116, 32217, 32613, 32731, 32760, 32766, 32767};

    public PolarCodec(int n, int qLog2, boolean flag, boolean doubleUncompressed) {
        this.bits = (short) n;
        this.q = 65536;
        this.qLog2 = (byte) qLog2;

        // Example: n = 640, qLog2 = 2 and doubleUncompressed false give k = 128 and kUnscaledBytes
        // = 16. Every length from polarBits to sharedSecretLen is also 16, macKeyLen is 0 and
        // derBytes is 10240. That makes headerLen 10368, ctFinalLen 10256 and secretKeyLen 20528.
        int k = qLog2 * 64;
        int kForSendersideCompression = doubleUncompressed ? qLog2 * 128 : k;
        this.kUnscaledBytes = k / 8;
        this.kScaledBytes = kForSendersideCompression / 8;
        this.polarBits = kUnscaledBytes;
        this.kemBits = polarBits;
        this.messageLen = kemBits;
        this.sharedSecretLen = messageLen;
        this.macKeyLen = doubleUncompressed ? sharedSecretLen * 2 : 0;

        int derBytes = n * 128 / 8;
        this.headerLen = 128 + derBytes + macKeyLen;
        this.ctFinalLen = derBytes + 16;
        this.secretKeyLen = 16 * n + sharedSecretLen + (ctFinalLen + sharedSecretLen);
        // Only n = 976 selects TIMINGS. Every other n uses THRESH, so decodeSymbols makes 10
        // comparisons per sample instead of 6.
        this.stats = n == 976 ? TIMINGS : THRESH;
        this.compressor = flag ? new MatrixGenerator(n, 65536, (byte) 0) : new MatrixGenerator(n, 65536, (byte) 1);
    }

    /**
     * source is 8 rows by cols in row-major order, and the result is cols rows by 8, so element
     * (row, col) moves to (col, row). With cols = 2, source[2] (row 1, col 0) lands at
     * transposed[1].
     */
    public static short[] transpose(short[] source, int cols) {
        short[] transposed = new short[cols * 8];

        for (int col = 0; col < cols; ++col) {
            for (int row = 0; row < 8; ++row) {
                transposed[col * 8 + row] = source[row * cols + col];
            }
        }

        return transposed;
    }

    /**
     * Reads 64 values of qLog2 bits each, least significant bit first within each byte. data
     * therefore needs at least 8 * qLog2 bytes, which equals kUnscaledBytes.
     */
    public final short[] unpackBits(byte[] data) {
        short[] unpacked = new short[64];
        int byteIdx = 0;
        int bitsUsed = 0;

        for (int col = 0; col < 8; ++col) {
            for (int row = 0; row < 8; ++row) {
                int value = 0;

                for (int bit = 0; bit < this.qLog2; ++bit) {
                    value += (1 & data[byteIdx] >>> bitsUsed) << bit;
                    ++bitsUsed;
                    byteIdx += bitsUsed >>> 3;
                    bitsUsed &= 7;
                }

                // Scaling by 65536 / 2^qLog2 puts each value in the top qLog2 bits: with qLog2 =
                // 4, value 3 becomes 4096 * 3 = 12288.
                unpacked[col * 8 + row] = (short) (this.q / (1 << this.qLog2) * value);
            }
        }

        return unpacked;
    }

    public final short[] addModulo(short[] a, short[] b, int rows, int cols) {
        int mask = this.q - 1;
        short[] result = new short[rows * cols];

        for (int row = 0; row < rows; ++row) {
            for (int col = 0; col < cols; ++col) {
                int idx = row * cols + col;
                result[idx] = (short) ((a[idx] + b[idx]) & mask);
            }
        }

        return result;
    }

    /**
     * a is rows by cols, b is cols by startRow, and the result is rows by startRow.
     */
    public final short[] matrixMultiply(short[] a, int rows, int cols, short[] b, int startRow) {
        int mask = this.q - 1;
        short[] result = new short[rows * startRow];
        int[] sums = new int[startRow];

        for (int row = 0; row < rows; ++row) {
            Arrays.fill(sums, 0);

            for (int col = 0; col < cols; ++col) {
                int aVal = a[row * cols + col];

                int bRowIdx = col * startRow;
                for (int val = 0; val < startRow; ++val) {
                    // The int sums may wrap past 2^31, but wrapping is modulo 2^32, so the low 16
                    // bits kept by the mask below are still exact.
                    sums[val] += aVal * b[bRowIdx + val];
                }
            }

            int base = row * startRow;

            for (int offset = 0; offset < startRow; ++offset) {
                result[base + offset] = (short) (sums[offset] & mask);
            }
        }

        return result;
    }

    /**
     * Writes each 16-bit value as two bytes, high byte first, so { 0x1234 } becomes { 0x12, 0x34
     * }. An empty input gives an empty result.
     */
    public final byte[] packBits(short[] values) {
        int bytesNeeded = 16 * values.length / 8;
        byte[] packed = new byte[bytesNeeded];

        short currentShort = 0;
        int bitsInShort = 0;
        int shortIdx = 0;

        int byteIdx = 0;
        while (byteIdx < bytesNeeded && (shortIdx < values.length || shortIdx == values.length && bitsInShort > 0)) {
            int bitsPacked = 0;
            while (bitsPacked < 8) {
                int availableBits = 8 - bitsPacked;
                int bitsToTake = Math.min(availableBits, bitsInShort);
                int bitsTaken = bitsInShort - bitsToTake;
                byte extracted = (byte) (currentShort >> bitsTaken);
                byte mask = (byte) ((1 << bitsToTake) - 1);
                packed[byteIdx] = (byte) (packed[byteIdx] + ((extracted & mask) << (availableBits - bitsToTake)));

                bitsPacked += bitsToTake;
                bitsInShort = (byte) bitsTaken;
                if (bitsInShort == 0) {
                    if (shortIdx >= values.length) {
                        break;
                    }

                    currentShort = values[shortIdx];
                    ++shortIdx;
                    shortIdx = (short) shortIdx;
                    bitsInShort = 16;
                }
            }

            if (bitsPacked == 8) {
                byteIdx = (short) (byteIdx + 1);
            }
        }

        return packed;
    }

    /**
     * Reverses packBits for rows * cols words, building each word from two bytes, high byte first,
     * so { 0x12, 0x34, 0x56, 0x78 } gives { 0x1234, 0x5678 }. Words beyond the available bytes
     * stay 0.
     */
    public final short[] unpackWords(byte[] data, int rows, int cols) {
        int total = rows * cols;
        short[] out = new short[total];
        int wordIdx = 0;
        int byteIdx = 0;
        byte bitsLeft = 0;
        byte currentByte = 0;

        while (wordIdx < total && (byteIdx < data.length || byteIdx == data.length && bitsLeft > 0)) {
            byte bitsFilled = 0;
            while (bitsFilled < 16) {
                int take = Math.min(16 - bitsFilled, bitsLeft);
                short mask = (short) ((1 << take) - 1 & 0xffff);
                out[wordIdx] = (short) (0xffff & (out[wordIdx] & 0xffff) + (((byte) ((currentByte & 0xff) >>> (bitsLeft & 0xff) - take & (mask & 0xffff)
                        & 0xff) & 0xff) << 16 - (bitsFilled & 0xff) - take));
                bitsFilled += take;
                bitsLeft -= take;
                currentByte &= ~(mask << bitsLeft);
                if (bitsLeft != 0) {
                    continue;
                }
                if (byteIdx >= data.length) {
                    break;
                }
                currentByte = data[byteIdx];
                byteIdx++;
                byteIdx = (short) byteIdx;
                bitsLeft = 8;
            }
            if (bitsFilled == 16) {
                wordIdx++;
                wordIdx = (short) wordIdx;
            }
        }

        return out;
    }

    /**
     * Reads count samples starting at input[offset]. Bit 0 of each sample is a sign and the other
     * 15 bits are a magnitude. The result is how many table entries, excluding the last, lie below
     * the magnitude, negated when the sign bit is set. A magnitude above exactly two entries gives
     * 2, or -2 with the sign bit set.
     */
    public final short[] decodeSymbols(short[] input, int offset, int rows, int cols) {
        int count = rows * cols;
        short[] out = new short[count];

        for (int i = 0; i < count; ++i) {
            short sample = input[offset + i];
            int val = (0xffff & sample) >>> 1;
            int sign = sample & 1;
            int result = 0;

            for (int j = 0; j < this.stats.length - 1; ++j) {
                // stats[j] - val is negative exactly when stats[j] < val, and the unsigned shift
                // by 31 turns that into 1 or 0.
                result += this.stats[j] - val >>> 31;
            }

            // For sign 1, -1 ^ result is ~result, and adding 1 gives -result; for sign 0 the value
            // passes through unchanged.
            out[i] = (short) ((-sign ^ result) + sign);
        }

        return out;
    }

    public static PolarCodec fromParams(CodecParams params) {
        boolean flag = params.flag;
        return new PolarCodec(params.n, params.qLog2, flag, params.doubleUncompressed);
    }
}
