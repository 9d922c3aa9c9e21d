/*
 * Holds a 32-byte little-endian number. decode splits it into five limbs of 52 bits, the last
 * holding 48, and encode packs such limbs back. toNaf rewrites the number as signed digits of
 * width n.
 */
package unnamed;

public final class FieldElementBytes
{
    public final byte[] bytes;
    
    // Width-n non-adjacent form of the little-endian scalar held in bytes.
    public byte[] toNaf(final int n) {
        final byte[] bytes = this.bytes;
        // Only values below 2^255 pass; otherwise failState is logged and null returned.
        if ((bytes[31] & 0xFF) > 127) {
            Logger10.failState("scalar has high bit set illegally");
            return null;
        }
        // Widths from 2 to 8 keep each digit, between -2^(n-1) and 2^(n-1)-1, inside a signed
        // byte.
        if (2 > n || n >= 9) {
            Logger10.failArgument("NAF digests must fir in byte");
            return null;
        }
        final byte[] array = new byte[256];
        // The fifth long stays zero, so a window that straddles past the last word reads zeros and
        // stays in bounds.
        final long[] array2 = new long[5];
        for (int n2 = 0, i = 0; i < 4; ++i, n2 += 8) {
            array2[i] = LittleEndian.readLong(bytes, n2);
        }
        final long n3 = 1L << n;
        final lkl companion = mkl.d;
        final long n4 = n3 - 1L;
        int j = 0;
        long n5 = 0L;
        while (j < 256) {
            final int n6 = j / 64;
            final int n7 = j % 64;
            long n8;
            // The window fits in one word; otherwise its upper bits come from the next word.
            if (n7 < 64 - n) {
                n8 = (array2[n6] >>> n7);
            }
            else {
                n8 = (array2[n6] >>> n7 | array2[n6 + 1] << 64 - n7);
            }
            final long n9 = n8 & n4;
            // Adds the carry left by the previous digit.
            final long n10 = n9 + n5;
            if ((n10 & 0x1L) != 0x0L) {
                // Example with n=4: a window of 11 is not below 8, so the digit is 11-16=-5 and a
                // carry of 1 moves to the next window.
                if (Long.compareUnsigned(n10, n3 >>> 1) < 0) {
                    array[j] = (byte)n10;
                    n5 = 0L;
                }
                else {
                    array[j] = (byte)((int)(byte)n10 - (byte)n3);
                    n5 = 1L;
                }
                // After a nonzero digit, the next n-1 positions keep the zero the array started
                // with. An even window writes nothing and moves on by one bit.
                j += n;
            }
            else {
                ++j;
            }
        }
        return array;
    }
    
    public void encode(final SolanaTransactionProcessor solanaTransactionProcessor) {
        // Writes 52-bit limbs in order. Bytes 6 and 19 each join the top four bits of one limb
        // with the low four bits of the next.
        final long[] a = (long[])solanaTransactionProcessor.data;
        final long n = a[0];
        final lkl companion = mkl.d;
        final byte[] bytes = this.bytes;
        bytes[0] = (byte)n;
        bytes[1] = (byte)(n >>> 8);
        bytes[2] = (byte)(n >>> 16);
        bytes[3] = (byte)(n >>> 24);
        bytes[4] = (byte)(n >>> 32);
        bytes[5] = (byte)(n >>> 40);
        final long n2 = a[1];
        bytes[6] = (byte)(n >>> 48 | n2 << 4);
        bytes[7] = (byte)(n2 >>> 4);
        bytes[8] = (byte)(n2 >>> 12);
        bytes[9] = (byte)(n2 >>> 20);
        bytes[10] = (byte)(n2 >>> 28);
        bytes[11] = (byte)(n2 >>> 36);
        bytes[12] = (byte)(n2 >>> 44);
        final long n3 = a[2];
        bytes[13] = (byte)n3;
        bytes[14] = (byte)(n3 >>> 8);
        bytes[15] = (byte)(n3 >>> 16);
        bytes[16] = (byte)(n3 >>> 24);
        bytes[17] = (byte)(n3 >>> 32);
        bytes[18] = (byte)(n3 >>> 40);
        final long n4 = a[3];
        bytes[19] = (byte)(n3 >>> 48 | n4 << 4);
        bytes[20] = (byte)(n4 >>> 4);
        bytes[21] = (byte)(n4 >>> 12);
        bytes[22] = (byte)(n4 >>> 20);
        bytes[23] = (byte)(n4 >>> 28);
        bytes[24] = (byte)(n4 >>> 36);
        bytes[25] = (byte)(n4 >>> 44);
        final long n5 = a[4];
        bytes[26] = (byte)n5;
        bytes[27] = (byte)(n5 >>> 8);
        bytes[28] = (byte)(n5 >>> 16);
        bytes[29] = (byte)(n5 >>> 24);
        bytes[30] = (byte)(n5 >>> 32);
        bytes[31] = (byte)(n5 >>> 40);
    }
    
    public SolanaTransactionProcessor decode() {
        final SolanaTransactionProcessor solanaTransactionProcessor = new SolanaTransactionProcessor((byte)19);
        final long[] array = new long[4];
        for (int i = 0, n = 0; i < 4; ++i, n += 8) {
            array[i] = LittleEndian.readLong(this.bytes, n);
        }
        final lkl companion = mkl.d;
        final long[] a = (long[])solanaTransactionProcessor.data;
        // The four longs are cut at bits 52, 104 and 156, each masked to a limb, and the top limb
        // keeps 48 bits.
        final long b = FieldParams.limbMask;
        a[0] = (array[0] & b);
        a[1] = ((array[0] >>> 52 | array[1] << 12) & b);
        a[2] = ((array[1] >>> 40 | array[2] << 24) & b);
        a[3] = ((array[2] >>> 28 | array[3] << 36) & b);
        a[4] = (array[3] >>> 16 & 0xFFFFFFFFFFFFL);
        return solanaTransactionProcessor;
    }
    
    public FieldElementBytes() {
        // Thirty-two zero bytes, the size every method here indexes.
        this.bytes = new byte[32];
    }
    
    public FieldElementBytes(final ulo marker, final byte[] bytes) {
        // The array is stored as given, so encode writes straight into the caller's array.
        this.bytes = bytes;
    }
}
