/*
 * Collects bits in a fixed buffer and up to four child references, then build copies them into a
 * ByteString2. Every bit write goes through storeBit, which enforces the 1023-bit limit. The
 * integer writers range-check the value and then emit its bits most significant first through
 * putBits. Every reference write goes through storeRef and its four-reference check. The remaining
 * methods only forward to these.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Cell builder: bits are appended most significant first, up to 1023 bits and 4 references.
 */
public final class BufferWriter implements ProtoWriter3 {
    public static final int MAX_BITS = 1023;
    public static final int MAX_REFS = 4;
    /**
     * 128 bytes hold 1024 bits, which covers the 1023-bit maximum. Bit i sits in byte i/8 under
     * mask 0x80 >>> (i%8).
     */
    public final byte[] data = new byte[128];
    /**
     * The number of bits written so far, which is also the index of the next bit.
     */
    public int bitLength;
    /**
     * Holds plain Objects, but ByteString2's depth() and hash() cast each reference to
     * ByteString2.
     */
    public final ArrayList refs = new ArrayList(MAX_REFS);
    // Set for an exotic (special) cell.
    public boolean active;

    @Override
    public void storeBit(boolean bit) {
        if (bitLength >= MAX_BITS) throw new IllegalStateException("Cell overflow: more than 1023 bits");
        // A zero bit needs no write because the buffer starts zeroed.
        if (bit) data[bitLength / 8] |= (byte) (0x80 >>> (bitLength % 8));
        bitLength++;
    }

    public void storeUInt(long value, int bits) {
        writeUint(value, bits);
    }

    public void storeUint(long value, int bits) {
        writeUint(value, bits);
    }

    @Override
    public void writeUint(long value, int bits) {
        writeBigUint(bits, BigInteger.valueOf(value));
    }

    @Override
    public void writeBigUint(int bits, BigInteger value) {
        // For example, with bits = 8, 255 passes (bitLength 8), while 256 (bitLength 9) and any
        // negative value throw.
        if (value.signum() < 0 || value.bitLength() > bits) {
            throw new IllegalArgumentException("uint" + bits + " out of range: " + value);
        }
        putBits(value, bits);
    }

    @Override
    public void storeInt(long value, int bits) {
        writeBigInteger(bits, BigInteger.valueOf(value));
    }

    /**
     * The low bits of value in two's complement, most significant first: value may be signed or
     * unsigned for that width (an 8-bit field takes -1 as well as 255).
     */
    public void writeBigInteger(int bits, BigInteger value) {
        // A negative value fits when its magnitude needs at most bits-1 bits. With bits = 8, -128
        // (bitLength 7) passes and -129 (bitLength 8) throws. Non-negative values up to 255 pass
        // too.
        boolean fits = value.signum() >= 0 ? value.bitLength() <= bits : bits > 0 && value.bitLength() <= bits - 1;
        if (!fits) {
            throw new IllegalArgumentException("int" + bits + " out of range: " + value);
        }
        putBits(value, bits);
    }

    public void writeBits(int bits, long value) {
        writeUint(value, bits);
    }

    public void writeBits(int bits, BigInteger value) {
        writeBigUint(bits, value);
    }

    public void writeBits(int bits, UIntValue value) {
        writeBigUint(bits, value.value);
    }

    private void putBits(BigInteger value, int bits) {
        // testBit reads a negative BigInteger as infinite two's complement, so -1 at width 8 emits
        // eight 1 bits.
        for (int i = bits - 1; i >= 0; i--) storeBit(value.testBit(i));
    }

    @Override
    public void storeBits(BitString bits) {
        for (int i = 0; i < bits.getSize(); i++) storeBit(bits.get(i));
    }

    public void storeBitArray(BitString bits) {
        storeBits(bits);
    }

    /** Stores the first count bits of bytes. */
    public void storeBits(int count, byte[] bytes) {
        // For example, count = 12 stores all of bytes[0] and the top 4 bits of bytes[1], so bytes
        // must hold at least (count+7)/8 bytes.
        for (int i = 0; i < count; i++) storeBit((bytes[i / 8] & (0x80 >>> (i % 8))) != 0);
    }

    public void storeBytes(byte[] bytes) {
        storeBits(bytes.length * 8, bytes);
    }

    public void storeByteArray(byte[] bytes) {
        storeBytes(bytes);
    }

    public void writeBytes(byte[] bytes) {
        storeBytes(bytes);
    }

    public void storeRef(Object cell) {
        if (refs.size() >= MAX_REFS) throw new IllegalStateException("Cell overflow: more than 4 refs");
        refs.add(cell);
    }

    public void writeRef(Object cell) {
        storeRef(cell);
    }

    public void writeReference(Object cell) {
        storeRef(cell);
    }

    public void storeRefs(List cells) {
        for (Object cell : cells) storeRef(cell);
    }

    @Override
    public void writeList(List cells) {
        storeRefs(cells);
    }

    /** The cell of the bits and references stored so far. */
    public ByteString2 build() {
        boolean[] bits = new boolean[bitLength];
        for (int i = 0; i < bitLength; i++) bits[i] = (data[i / 8] & (0x80 >>> (i % 8))) != 0;
        // The references are copied into a new list, so later storeRef calls don't change a cell
        // that has already been built. ByteString2 checks the bit and reference limits again.
        return new ByteString2(BitStringFactory.of(bits), new ArrayList(refs), active);
    }

    public ByteString2 endCell() {
        return build();
    }

    public ByteString2 finish() {
        return build();
    }
}
