/*
 * Reads a cell through two cursors: offset over the data bits and index over the reference list.
 * Each read checks what is left, then advances its cursor. peek and preload reads leave the cursor
 * where it was, or restore it. Integers are built bit by bit into a BigInteger and wrapped in
 * UIntValue. Reading past either end throws IllegalStateException with a "Cell underflow" message.
 */
package unnamed;

import java.math.BigInteger;
import java.util.List;

/**
 * Cell slice: reads the bits of a cell most significant first, and its references in order.
 */
public final class CborDecoder {
    public final BitString input;
    /**
     * The same BitString as input; every read goes through input.
     */
    public final BitString bits;
    /**
     * The next bit to read: 0 at construction, never above input.getSize().
     */
    public int offset;
    public final List items;
    /**
     * The next reference in items: 0 at construction.
     */
    public int index;

    public CborDecoder(BitString input, List items) {
        this.input = input;
        this.bits = input;
        this.items = items;
    }

    public int remainingBits() {
        return input.getSize() - offset;
    }

    public boolean loadBit() {
        // The check runs before the post-increment, so a failed read leaves offset unchanged.
        if (offset >= input.getSize()) throw new IllegalStateException("Cell underflow: no bits left");
        return input.get(offset++);
    }

    public boolean readBit() {
        return loadBit();
    }

    public boolean readBoolean() {
        return loadBit();
    }

    public void skipBits(int count) {
        // A count equal to remainingBits() is allowed and moves offset to the end; a negative
        // count throws instead of moving back.
        if (count < 0 || count > remainingBits()) throw new IllegalStateException("Cell underflow: " + count + " bits");
        offset += count;
    }

    public BitString peekBits(int count) {
        if (count < 0 || count > remainingBits()) throw new IllegalStateException("Cell underflow: " + count + " bits");
        boolean[] bits = new boolean[count];
        // Copies count bits starting at offset without moving the cursor.
        for (int i = 0; i < count; i++) bits[i] = input.get(offset + i);
        return BitStringFactory.of(bits);
    }

    public BitString preloadBits(int count) {
        return peekBits(count);
    }

    public BitString readBits(int count) {
        BitString bits = peekBits(count);
        // The cursor moves only after peekBits has passed its bounds check.
        offset += count;
        return bits;
    }

    public BitString loadBits(int count) {
        return readBits(count);
    }

    // The remaining bits when count is remainingBits().
    public BitString readLength(int count) {
        return readBits(count);
    }

    /** Unsigned integer of count bits. */
    public UIntValue readBigInteger(int count) {
        BigInteger value = BigInteger.ZERO;
        // Each bit shifts the value left and sets bit 0 when the bit is 1, so bits 1, 0, 1 give 5.
        // A count of 0 reads nothing and gives 0. If an underflow happens partway, the bits read
        // before it stay consumed.
        for (int i = 0; i < count; i++) value = loadBit() ? value.shiftLeft(1).setBit(0) : value.shiftLeft(1);
        return new UIntValue(value);
    }

    public UIntValue readUint(int count) {
        return readBigInteger(count);
    }

    public int loadUint(int count) {
        // intValue() keeps only the low 32 bits, so a 32-bit value of 2^31 or more comes out
        // negative.
        return readBigInteger(count).value.intValue();
    }

    public UIntValue preloadUInt(int count) {
        int start = offset;
        UIntValue value = readBigInteger(count);
        // Puts the cursor back, so the value is read but no bits are consumed.
        offset = start;
        return value;
    }

    /** Signed (two's complement) integer of count bits. */
    public UIntValue loadInt(int count) {
        BigInteger value = readBigInteger(count).value;
        // When the top bit is set, 2^count is subtracted: count 4 with bits 1110 reads 14, and 14
        // - 16 gives -2.
        return new UIntValue(count > 0 && value.testBit(count - 1) ? value.subtract(BigInteger.ONE.shiftLeft(count)) : value);
    }

    public int readInt() {
        return loadInt(32).value.intValue();
    }

    public long readLong() {
        return loadInt(64).value.longValue();
    }

    /** #< bound: a number below bound, in as many bits as bound - 1 needs. */
    public UIntValue readUintBelow(int bound) {
        // Bound 5 allows up to 4, which needs 3 bits; bound 1 allows only 0, which needs 0 bits,
        // so nothing is read and the result is 0.
        return readBigInteger(32 - Integer.numberOfLeadingZeros(bound - 1));
    }

    /** #<= bound: a number up to bound, in as many bits as bound needs. */
    public UIntValue loadLength(int bound) {
        // Bound 4 needs 3 bits (100), one more than readUintBelow(4) reads.
        return readBigInteger(32 - Integer.numberOfLeadingZeros(bound));
    }

    public ByteString2 readRef() {
        if (index >= items.size()) throw new IllegalStateException("Cell underflow: no refs left");
        // index moves only after the check; the cast expects each item to be a ByteString2.
        return (ByteString2) items.get(index++);
    }

    public ByteString2 readItem() {
        return readRef();
    }

    public ByteString2 readCell() {
        return readRef();
    }
}
