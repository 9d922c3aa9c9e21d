/*
 * Growable bit string packed into bytes, first bit highest: bit i sits in byte i / 8 at position 7
 * - i % 8. The bits array and size field are the working state. Each append gets a larger array
 * from ByteBitString.byteArrayForBits, writes into it, then swaps it in and raises size. L takes
 * the byte path for other ByteBitString values and the per-bit path for anything else, and returns
 * this so calls can chain.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class BitArray extends ByteBitString {
    public static final int INITIAL_OFFSET = 0;
    public byte[] bits;
    public int size;

    public BitArray(int bitLength) {
        // Rounds up to whole bytes: bitLength 9 gives (9 + 7) >>> 3 = 2 bytes, and bitLength 0
        // gives an empty array.
        this(bitLength, new byte[bitLength + 7 >>> 3]);
    }

    // shares the new array with the superclass and this class
    private BitArray(int bitLength, byte[] bytes) {
        super(bytes, bitLength);
        this.bits = bytes;
        this.size = bitLength;
    }

    // returns whether the bit was set before it was written
    public static final boolean writeBit(int ix, boolean bit, byte[] d) {
        int offset = ix / 8;
        // Example: ix 10 is byte 1, inner 5, mask 0x20; ix 0 maps to mask 0x80.
        int inner = 7 - (ix % 8);
        byte bitMask = (byte) (1 << inner);
        boolean result = ((byte) (d[offset] & bitMask)) != 0;
        if (bit) {
            d[offset] = (byte) ((bitMask) | d[offset]);
        } else {
            // ANDing with the inverted mask clears one bit and leaves the other seven as they
            // were.
            d[offset] = (byte) (d[offset] & ((byte) (~bitMask)));
        }
        return result;
    }

    @Override
    public final hx1 L(hx1 other) {
        if (other instanceof ByteBitString) {
            ByteBitString o = (ByteBitString) other;
            appendBytes(o.getBytes(), o.getSize());
        } else {
            // Other hx1 values are copied into a list and appended one bit at a time, and
            // appendBits casts each element to Boolean.
            appendBits(CollectionsKt.toList(other));
        }
        return this;
    }

    @Override
    public final byte[] getBytes() {
        return this.bits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ByteBitString) {
                int size = this.size;
                ByteBitString o = (ByteBitString) other;
                // Both the bit count and the whole byte arrays must match, so any bits stored past
                // size in the last byte also affect equality.
                if (size == o.getSize() && Arrays.equals(this.bits, o.getBytes())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares: size times 31 plus the array hash.
        int i = this.size * 31;
        return Arrays.hashCode(this.bits) + i;
    }

    public final void appendBits(Collection<Boolean> bits) {
        // Grows the array once for all new bits, then writes each one at the old size plus its
        // index; size changes only after the loop.
        int newSize = this.size + bits.size();
        byte[] newData = ByteBitString.byteArrayForBits(this.bits, newSize);
        int offset = this.size;
        int position = 0;
        for (Object obj : bits) {
            int pos = position + 1;
            // position can only go negative after int overflow, and then
            // ListUtils.throwIndexOverflow is called.
            if (position < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            boolean b = (Boolean) obj;
            writeBit(offset + position, b, newData);
            position = pos;
        }
        this.bits = newData;
        this.size = newSize;
    }

    public final void appendBytes(byte[] ba, int bitSize) {
        // Appending zero bits leaves the array and size as they are.
        if (bitSize == 0) {
            return;
        }
        // shift counts the bits already used in the last byte; 0 means the current end falls on a
        // byte boundary.
        int shift = this.size % 8;
        if (shift == 0) {
            int tail = bitSize % 8;
            if (tail == 0) {
                if (shift == 0) {
                    if (tail == 0) {
                        // Aligned start with whole bytes: bitSize / 8 bytes of ba go in at byte
                        // offset size / 8. Example: size 16 and bitSize 8 places one byte at index
                        // 2.
                        byte[] tempData = ByteBitString.byteArrayForBits(this.bits, this.size + bitSize);
                        ArrayUtils4.copyInto(ba, tempData, this.size / 8, 0, bitSize / 8, 4);
                        this.bits = tempData;
                        this.size += bitSize;
                        return;
                    }
                    Logger3.fail("Failed requirement.");
                    return;
                }
                Logger3.fail("Failed requirement.");
                return;
            }
            if (shift == 0) {
                if (tail != 0) {
                    byte[] blocks = ByteBitString.byteArrayForBits(this.bits, this.size + bitSize);
                    ArrayUtils4.copyInto(ba, blocks, this.size / 8, 0, (bitSize / 8) + 1, 4);
                    byte prev = ba[bitSize / 8];
                    // Aligned start with a partial last byte: one extra byte of ba is copied, then
                    // rebuilt to keep only its top tail bits. Example: tail 3 turns 0b10110111
                    // into 0b10100000.
                    blocks[(this.size + bitSize) / 8] = (byte) ((prev >> (8 - tail)) << (8 - tail));
                    this.size += bitSize;
                    this.bits = blocks;
                    return;
                }
                Logger3.fail("Failed requirement.");
                return;
            }
            Logger3.fail("Failed requirement.");
            return;
        }
        // Unaligned start: room for all of ba plus one spill byte, and each byte of ba is shifted
        // in through an int buffer.
        byte[] data = Arrays.copyOf(this.bits, (this.size / 8) + ba.length + 1);
        int index = this.size / 8;
        // Example: size 3 holding 101 with ba = {0xFF} gives buffer 0b101, then 0b101_11111111, so
        // data[0] = 0b10111111 and the spill byte becomes 0b11100000.
        int buffer = data[index] >> (8 - shift);
        int i = 0;
        for (int value : ba) {
            buffer = (buffer << 8) | (value & 0xff);
            data[index + i] = (byte) (buffer >> shift);
            i += 1;
        }
        data[index + ba.length] = (byte) (buffer << (8 - shift));
        // Every byte of ba is shifted in whatever bitSize is, so when the new length ends inside a
        // byte, the last byte is masked below to clear bits past the new size.
        if ((this.size + bitSize) % 8 == 0) {
            this.bits = ByteBitString.byteArrayForBits(data, this.size + bitSize);
            this.size += bitSize;
            return;
        }
        byte[] newData2 = ByteBitString.byteArrayForBits(data, this.size + bitSize);
        int offset = (this.size + bitSize) % 8;
        newData2[newData2.length - 1] = (byte) ((newData2[newData2.length - 1] >> (8 - offset)) << (8 - offset));
        this.bits = newData2;
        this.size += bitSize;
    }

    /**
     * Writes bit pos and grows the array if needed; size rises to pos + 1 only when pos is at or
     * past the end. Example: size 5 with addBit(9, true) gives size 10, while addBit(2, false)
     * keeps size 5.
     */
    public final void addBit(int pos, boolean value) {
        byte[] newData = ByteBitString.byteArrayForBits(this.bits, pos + 1);
        writeBit(pos, value, newData);
        this.bits = newData;
        if (pos >= this.size) {
            this.size = pos + 1;
        }
    }

    public BitArray(byte[] bytes, int bitLength) {
        super(bytes, bitLength);
        // This class keeps the given array itself as its backing store, with bitLength as the bit
        // count.
        this.bits = bytes;
        this.size = bitLength;
    }
}
