/*
 * Fixed-layout record over a byte array, 32 bytes when created empty: ints at offsets 0, 16, 20,
 * 24 and 28 and a long at 8 are written through SerializerLookup. Little-endian readers pull bytes
 * back out, logging and substituting 0 or null when a read runs past the end.
 */
package unnamed;

import com.ixdarex.core.Base58;

import java.util.Arrays;
import java.util.Iterator;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import kotlin.ranges.RangesKt;

public final class Word32Bytes {
    public final byte[] bytes;

    public Word32Bytes(Word32Bytes wordArray) {
        this();
        byte[] otherBytes = wordArray.bytes;
        // The source array must fit in 32 bytes or arraycopy throws; a shorter one leaves the tail
        // zero.
        System.arraycopy(otherBytes, 0, this.bytes, 0, otherBytes.length);
    }

    public Word32Bytes() {
        this.bytes = new byte[32];
    }

    public Word32Bytes(byte[] bytes) {
        // Keeps the given array itself, so writes show through to the caller's array, and its
        // length may differ from 32.
        this.bytes = bytes;
    }

    public int getCount() {
        return SerializerLookup.readInt(this.bytes, 20);
    }

    public String encodeBase58At(int i) {
        // Needs 32 bytes from i: with a 32-byte array, i 0 gives i2 32 and passes, while i 1 gives
        // 33 and returns null.
        int i2 = i + 32;
        byte[] bArr = this.bytes;
        if (i2 <= bArr.length) {
            return Base58.encodeNoCheck(ByteArrays2.copyRange(bArr, i, i2));
        }
        Logger10.error("Truncated instruction");
        return null;
    }

    public void setCount(int i) {
        SerializerLookup.writeInt(this.bytes, i, 20);
    }

    public void setIndex(int i) {
        SerializerLookup.writeInt(this.bytes, i, 0);
    }

    public void setTimestamp(long j) {
        SerializerLookup.writeLong(j, 8, this.bytes);
    }

    public void setLimit(int i) {
        SerializerLookup.writeInt(this.bytes, i, 24);
    }

    public void setFlags(int i) {
        SerializerLookup.writeInt(this.bytes, i, 28);
    }

    public void setSize(int i) {
        byte[] bArr = this.bytes;
        SerializerLookup.writeInt(bArr, i, 16);
        // Writing the size also zeroes everything from offset 20 on, so count, limit and flags
        // read back as 0 afterwards.
        Arrays.fill(bArr, 20, bArr.length, (byte) 0);
    }

    public long readUint32() {
        Iterator it = RangesKt.until(0, 4).iterator();
        long j = 0;
        while (((IntRangeIterator) it).e) {
            int iNextInt = ((mo8) it).nextInt();
            // Byte k lands at bits 8k, so bytes 01 02 00 00 give 0x0201, which is 513.
            j |= ((long) readByteAt(iNextInt)) << (iNextInt * 8);
        }
        return j;
    }

    public BigInteger readUint64At(int i) {
        Iterator it = RangesKt.until(0, 8).iterator();
        long j = 0;
        while (((IntRangeIterator) it).e) {
            int iNextInt = ((mo8) it).nextInt();
            long byteAt = readByteAt(i + iNextInt);
            Curve25519Scalar curve25519Scalar = Curve25519Const.Companion;
            j |= byteAt << (iNextInt * 8);
        }
        AmountFactory amountFactory = BigInteger.Companion;
        // The unsigned conversion keeps a set top bit positive: eight 0xFF bytes give
        // 18446744073709551615 rather than -1.
        return (BigInteger) SignRequestParser.parseValue(Long.toUnsignedString(j));
    }

    public int readByteAt(int i) {
        byte[] bArr = this.bytes;
        if (i < bArr.length) {
            // Masking with 255 gives 0 to 255, so a stored -1 reads as 255 and shifts without sign
            // extension.
            return bArr[i] & 255;
        }
        Logger10.error("Truncated instruction");
        return 0;
    }
}
