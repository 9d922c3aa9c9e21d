/*
 * A byte-array cursor used both to build and to parse binary data. The write methods add bytes at
 * position and grow the buffer through ensureCapacity. The read methods take bytes from data and
 * move position past what they took. Several readers switch on kind, which each constructor sets
 * once, so the same call can differ in byte order or failure handling. Compound parsers such as
 * readWitnessTransaction, readMap and extractScript are built on readLength, readBytes and the
 * compact-size readers. They all share the one position field, so each must start on a cursor
 * already at the start of its structure.
 */
package unnamed;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;

public final class ByteCursor2 {

    /**
     * Five-byte prefix that extractScript requires at the very start of data before it walks any
     * records; the (byte[], byte[]) constructor takes its prefix as an argument instead.
     */
    public static final byte[] MAGIC = new byte[]{(byte) 0x70, (byte) 0x73, (byte) 0x62, (byte) 0x74, (byte) 0xff};
    /**
     * Mode tag fixed by the constructor and switched on by readers: kind 2 makes readUnsignedLong
     * and readUnsignedByte work byte by byte, kinds 4 and 7 give readBytes their own failure
     * messages, and kind 1 makes readLength reject non-minimal compact sizes.
     */
    public final byte kind;
    /**
     * Index of the next byte to read or write; it may equal data.length once everything is
     * consumed.
     */
    public int position;
    public byte[] data;

    /**
     * Kind 6 leaves data null, so callers must assign data before any read or write; every other
     * kind, including 3, starts with a 32-byte buffer that ensureCapacity grows later.
     */
    public ByteCursor2(byte b) {
        this.kind = b;
        this.position = 0;
        switch (this.kind) {
            case 6:
                break;
            case 3:
            default:
                this.data = new byte[32];
        }
    }

    /**
     * Builds a kind-9 reader over bArr that must begin with prefix, compared byte by byte, and
     * leaves position just past the prefix; bArr must be at least as long as prefix or the
     * indexing throws ArrayIndexOutOfBoundsException.
     */
    public ByteCursor2(byte[] prefix, byte[] bArr) {
        this.kind = 9;
        this.position = 0;
        this.data = bArr;
        int length = prefix.length;
        int i = 0;
        while (i != length) {
            if (prefix[i] != bArr[i]) {
                Logger3.fail("magic-number incorrect");
                throw null;
            }
            i++;
        }
        this.position += prefix.length;
    }

    /**
     * Wraps bArr with the given kind and starts reading at offset 0.
     */
    public ByteCursor2(byte[] bArr, byte b, byte b2) {
        this.kind = b;
        this.data = bArr;
        this.position = 0;
    }

    public ByteCursor2(byte[] bArr, byte b, boolean b2) {
        this.kind = b;
        this.data = bArr;
    }

    /**
     * Starts at offset i into bArr; both switch branches do the same work, so kind matters only to
     * later reads.
     */
    public ByteCursor2(byte b, byte[] bArr, int i) {
        this.kind = b;
        switch (b) {
            case 1:
            default:
                this.data = bArr;
                this.position = i;
                break;
            case 12:
                this.data = bArr;
                this.position = i;
        }
    }

    public ByteCursor2(byte[] bArr, byte b) {
        this.kind = b;
        switch (b) {
            case 11:
                this.data = bArr;
                break;
            default:
                this.data = bArr;
                break;
        }
    }

    /**
     * Growable writer of kind 3 whose first buffer holds i bytes; it replaces the 32-byte array
     * made by the chained constructor.
     */
    public ByteCursor2(int i) {
        this((byte) 3);
        this.data = new byte[i];
    }

    /**
     * Kind-10 cursor over an existing array, starting at offset i; the 32-byte buffer from the
     * chained constructor is replaced by bArr.
     */
    public ByteCursor2(byte[] bArr, int i) {
        this((byte) 10);
        this.position = i;
        this.data = bArr;
    }

    /**
     * ensureCapacity runs first so that the store below never goes past the end of a full buffer.
     */
    public void writeByte(byte b) {
        ensureCapacity(1);
        byte[] bArr = this.data;
        int i = this.position;
        this.position = i + 1;
        bArr[i] = b;
    }

    public void writeBytes(byte[] bArr) {
        // Empty input returns early, which skips both the capacity check and the copy.
        if (bArr.length == 0) {
            return;
        }
        ensureCapacity(bArr.length);
        ArrayUtils4.copyInto(bArr, this.data, this.position, 0, 0, 12);
        this.position += bArr.length;
    }

    /**
     * Unlike writeByte this never grows the buffer, so the caller must already have room; only the
     * low eight bits of i are stored.
     */
    public void writeRawByte(int i) {
        byte[] bArr = this.data;
        int i2 = this.position;
        this.position = i2 + 1;
        bArr[i2] = (byte) i;
    }

    /**
     * ProtocolUtils.readCompactSize returns the value and the number of bytes it used; only that
     * byte count is added to position.
     */
    public long readVarLong() {
        switch (this.kind) {
            default:
                Pair compactSize = ProtocolUtils.readCompactSize(this.data, this.position);
                long longValue = ((Number) compactSize.getFirst()).longValue();
                int intValue = ((Number) compactSize.getSecond()).intValue();
                this.position += intValue;
                return longValue;
        }
    }

    /**
     * VarIntCodec.read returns the value and its encoded width, and position moves by the width
     * alone.
     */
    public int readVarInt() {
        switch (this.kind) {
            default:
                Pair t = VarIntCodec.read(this.data, this.position);
                int intValue = ((Number) t.getFirst()).intValue();
                int intValue2 = ((Number) t.getSecond()).intValue();
                this.position += intValue2;
                return intValue;
        }
    }

    /**
     * Treats the whole array as an unsigned little-endian number by folding from the last byte to
     * the first, so {0x01, 0x02} gives 0x0201 = 513; an empty array gives 0, and only the first
     * eight bytes survive the shifts.
     */
    public static long readLittleEndianLong(byte[] bArr) {
        int length = bArr.length - 1;
        long j = 0;
        if (length >= 0) {
            while (true) {
                j = (j << 8) | (bArr[length] & 255);
                if (length == 0) {
                    break;
                }
                length--;
            }
        }
        return j;
    }

    /**
     * Reads an i-byte unsigned integer: kind 2 builds it most significant byte first through
     * readUnsignedByte, which moves position itself (bytes 01 00 give 256), while other kinds
     * delegate to ComposeUtils7.readLittleEndian and then add i to position.
     */
    public final long readUnsignedLong(int i) {
        switch (this.kind) {
            case 1:
            default:
                long readLittleEndian = ComposeUtils7.readLittleEndian(this.data, this.position, i);
                this.position += i;
                return readLittleEndian;
            case 2:
                long j = 0;
                for (int i2 = 0; i2 < i; i2++) {
                    j = (j << 8) | readUnsignedByte();
                }
                return j;
        }
    }

    /**
     * At the end of data, kind 2 logs a truncation and returns 0 without moving position; other
     * kinds go through peekByte, which throws the malformed-transaction error instead.
     */
    public final int readUnsignedByte() {
        int peekByte;
        int i2;
        switch (this.kind) {
            case 2:
                int i3 = this.position;
                byte[] bArr = this.data;
                if (i3 < bArr.length) {
                    this.position = i3 + 1;
                    i2 = bArr[i3] & 0xff;
                } else {
                    Logger3.fail("BoC is truncated");
                    i2 = 0;
                }
                return i2;
            default:
                peekByte = peekByte();
                this.position++;
                return peekByte;
        }
    }

    /**
     * Writes the i low bytes of j most significant first, so i=2, j=0x1234 writes 0x12 then 0x34;
     * it goes through writeRawByte, so there is no capacity check.
     */
    public void writeLittleEndian(int i, long j) {
        for (int i2 = i - 1; -1 < i2; i2--) {
            writeRawByte((int) (j >>> (i2 * 8)));
        }
    }

    // Reads a compact size without bounds checks.
    public long readCompactSize() {
        byte[] bArr = this.data;
        int i = bArr[this.position++] & 0xff;
        int size;
        // A first byte below 253 is the value itself; 253, 254 and 255 announce a 2-, 4- or 8-byte
        // little-endian value, so FD 2C 01 gives 300 and moves position by 3. An 8-byte value with
        // its top bit set comes back negative.
        switch (i) {
            case 253:
                size = 2;
                break;
            case 254:
                size = 4;
                break;
            case 255:
                size = 8;
                break;
            default:
                return i;
        }
        long j = 0;
        for (int i2 = 0; i2 < size; i2++) {
            j |= (bArr[this.position++] & 0xffL) << (i2 * 8);
        }
        return j;
    }

    /**
     * Returns a copy of the next i bytes and moves position by i; kinds 4 and 7 log and return
     * null when i is negative or runs past the end, and other kinds throw the
     * malformed-transaction error.
     */
    public byte[] readBytes(int i) {
        try {
            byte[] bArr = null;
            switch (this.kind) {
                case 4:
                    if (i >= 0) {
                        int i9 = this.position;
                        int i10 = i9 + i;
                        byte[] bArr6 = this.data;
                        if (i10 <= bArr6.length) {
                            bArr = ArrayUtils4.copyOfRange(bArr6, i9, i10);
                            this.position += i;
                            return bArr;
                        }
                    }
                    Logger3.fail("Truncated transaction");
                    return bArr;
                case 7:
                    if (i >= 0) {
                        byte[] bArr7 = this.data;
                        // Comparing i with the remaining length, rather than adding it to
                        // position, keeps a large i from overflowing the int sum.
                        if (i <= bArr7.length - this.position) {
                            int i11 = this.position;
                            bArr = ArrayUtils4.copyOfRange(bArr7, i11, i + i11);
                            this.position += i;
                            return bArr;
                        }
                    }
                    Logger3.fail("PSBT ends early");
                    return bArr;
                default:
                    if (i >= 0) {
                        int i3 = this.position;
                        int i4 = i3 + i;
                        byte[] bArr4 = this.data;
                        if (i4 <= bArr4.length) {
                            byte[] bArr2 = ArrayUtils4.copyOfRange(bArr4, i3, i4);
                            this.position += i;
                            return bArr2;
                        }
                    }
                    throw LayoutUtils.malformedTransactionError();
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from LayoutUtils, is rethrown unchanged
            // through sneakyThrow, so no throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a count of items that are each i bytes long and accepts it only if that many fit in
     * the remaining data; with 10 bytes left and i=4, at most 2 pass. i must be positive or the
     * division fails.
     */
    public int readCountFor(int i) {
        long readVarLong = readVarLong();
        if (readVarLong >= 0) {
            if (readVarLong <= (this.data.length - this.position) / i) {
                int i2 = (int) readVarLong;
                return i2;
            }
        }
        Logger3.fail("Truncated transaction");
        return 0;
    }

    /**
     * Each element is one unsigned byte from readMessageByte, so a read past the end takes that
     * method's truncation path.
     */
    public ArrayList readIntList(int i) {
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(Integer.valueOf(readMessageByte()));
        }
        return arrayList;
    }

    // Reads key/value pairs until an empty key; keys longer than one byte are skipped.
    public LinkedHashMap readMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        byte[] readBytes;
        byte[] readBytes2;
        do {
            readBytes = readBytes(readLength());
            if (readBytes.length == 0) {
                return linkedHashMap;
            }
            readBytes2 = readBytes(readLength());
        } while (readBytes.length != 1 || linkedHashMap.put(Integer.valueOf(readBytes[0] & 0xff), readBytes2) == null);
        ErrorLogger.error(StringBuilderUtils.concat(readBytes[0], "duplicate key "));
        return null;
    }

    /**
     * Kind 1 rejects non-minimal compact sizes (FD 10 00 fails because 16 fits in one byte) and
     * values larger than the whole data array; other kinds accept any encoding and reject only
     * values outside 0 to Integer.MAX_VALUE.
     */
    public int readLength() {
        switch (this.kind) {
            case 1: {
                int i = (int) readLittleEndianValue(1);
                long value;
                switch (i) {
                    case 253:
                        value = readLittleEndianValue(2);
                        if (value >= 253L) {
                            break;
                        }
                        Logger3.fail("Noncanonical CompactSize");
                        return 0;
                    case 254:
                        value = readLittleEndianValue(4);
                        if (value > 65535L) {
                            break;
                        }
                        Logger3.fail("Noncanonical CompactSize");
                        return 0;
                    case 255:
                        value = readLittleEndianValue(8);
                        if (value > 4294967295L) {
                            break;
                        }
                        Logger3.fail("Noncanonical CompactSize");
                        return 0;
                    default:
                        value = i;
                        break;
                }
                if (0 <= value && value <= this.data.length) {
                    return (int) value;
                }
                Logger3.fail("CompactSize exceeds transaction size");
                return 0;
            }
            default: {
                byte b = readBytes(1)[0];
                int i2 = b & 0xff;
                if (i2 < 253) {
                    return i2;
                }
                // 253 is followed by 2 bytes, 254 by 4 and 255 by 8, decoded little-endian by
                // readLittleEndianLong.
                int i3 = i2 == 253 ? 2 : i2 == 254 ? 4 : 8;
                long readLittleEndianLong = readLittleEndianLong(readBytes(i3));
                if (0 <= readLittleEndianLong && readLittleEndianLong <= 2147483647L) {
                    return (int) readLittleEndianLong;
                }
                Logger3.fail("length out of range");
                return 0;
            }
        }
    }

    /**
     * skip runs first, so the bounds check and the move of position happen before any byte is
     * read; the i bytes from the old position are then put together little-endian, so 2C 01 gives
     * 300.
     */
    public long readLittleEndianValue(int i) {
        int i2 = this.position;
        skip(i);
        Iterator it = RangesKt.until(0, i).iterator();
        long j = 0;
        while (((IntStepIterator) it).hasMore) {
            int nextInt = ((IntCursor) it).nextInt();
            j |= (this.data[nextInt + i2] & 0xffL) << (nextInt * 8);
        }
        return j;
    }

    // Returns the payload of the first OP_RETURN output of the PSBT's unsigned transaction.
    public byte[] extractScript() {
        byte[] bArr = this.data;
        if (bArr.length < 5 || !Arrays.equals(ArrayUtils4.copyOfRange(bArr, 0, 5), MAGIC)) {
            return null;
        }
        // Records start right after the five MAGIC bytes; each is a key length, the key bytes, a
        // value length and the value bytes.
        this.position = 5;
        while (this.position < bArr.length) {
            int readCompactSize = readCompactSizeWithin(bArr);
            // A zero or invalid key length ends the search with null.
            if (readCompactSize <= 0) {
                return null;
            }
            int i = this.position;
            // The first key byte selects the record type; only type 0 is parsed, and any other
            // record is skipped whole.
            int i2 = bArr[i] & 255;
            this.position = i + readCompactSize;
            int readCompactSize2 = readCompactSizeWithin(bArr);
            if (readCompactSize2 < 0) {
                return null;
            }
            int i3 = this.position + readCompactSize2;
            if (i2 != 0) {
                this.position = i3;
            } else {
                // A type-0 value is walked as a transaction: a 4-byte field, an input count, then
                // for each input 36 bytes, a length-prefixed script and 4 more bytes.
                if (4 > bArr.length - this.position) {
                    return null;
                }
                this.position += 4;
                int readCompactSize3 = readCompactSizeWithin(bArr);
                if (readCompactSize3 < 0) {
                    return null;
                }
                for (int i4 = 0; i4 < readCompactSize3; i4++) {
                    if (36 > bArr.length - this.position) {
                        return null;
                    }
                    this.position += 36;
                    int readCompactSize4 = readCompactSizeWithin(bArr);
                    if (readCompactSize4 < 0 || 4 > bArr.length - this.position - readCompactSize4) {
                        return null;
                    }
                    this.position = this.position + readCompactSize4 + 4;
                }
                int readCompactSize5 = readCompactSizeWithin(bArr);
                if (readCompactSize5 < 0) {
                    return null;
                }
                // Each output is 8 bytes followed by a length-prefixed script; the first script
                // that starts with byte 106 and whose push fits inside it gives the result.
                for (int i5 = 0; i5 < readCompactSize5; i5++) {
                    if (8 > bArr.length - this.position) {
                        return null;
                    }
                    this.position += 8;
                    int readCompactSize6 = readCompactSizeWithin(bArr);
                    if (readCompactSize6 < 0) {
                        return null;
                    }
                    int i6 = this.position;
                    byte[] k = ArrayUtils4.copyOfRange(bArr, i6, i6 + readCompactSize6);
                    this.position += readCompactSize6;
                    byte[] bArr2 = null;
                    if (k.length >= 2 && (k[0] & 255) == 106) {
                        int i7 = k[1] & 255;
                        // The second byte picks the push form: 1 to 75 is the length itself with
                        // data from offset 2, 76 reads a one-byte length at offset 2 with data
                        // from 3, and 77 reads a two-byte little-endian length with data from 4.
                        // So 6A 03 AA BB CC gives AA BB CC; any other value, including 0, gives no
                        // match.
                        Pair to = (1 > i7 || i7 >= 76) ? i7 == 76 ? k.length >= 3 ? TuplesKt.to(3, Integer.valueOf(k[2] & 255)) : null : i7 == 77 ? k.length >= 4 ? TuplesKt.to(4, Integer.valueOf(((k[3] & 255) << 8) | (k[2] & 255))) : null : null : TuplesKt.to(2, Integer.valueOf(i7));
                        if (to != null) {
                            int intValue = ((Number) to.getFirst()).intValue();
                            int intValue2 = ((Number) to.getSecond()).intValue() + intValue;
                            if (intValue2 <= k.length) {
                                bArr2 = ArrayUtils4.copyOfRange(k, intValue, intValue2);
                            }
                        }
                    }
                    if (bArr2 != null) {
                        return bArr2;
                    }
                }
                // If no output matches, the first type-0 record ends the search even when later
                // records remain.
                return null;
            }
        }
        return null;
    }

    // Reads a compact size that must fit in the remaining bytes; returns -1 otherwise.
    private int readCompactSizeWithin(byte[] bArr) {
        if (this.position < 0 || this.position >= bArr.length) {
            return -1;
        }
        int first = bArr[this.position] & 0xff;
        // The width includes the prefix byte: 1 for a direct value, or 3, 5 or 9 when 253, 254 or
        // 255 announces a longer value; checking it first keeps readCompactSize inside the array.
        int width = first == 253 ? 3 : first == 254 ? 5 : first == 255 ? 9 : 1;
        if (width > bArr.length - this.position) {
            return -1;
        }
        long value = readCompactSize();
        // The decoded length must also fit in what remains after the prefix, which rejects
        // negative 8-byte values too, so callers can step over that many bytes without further
        // checks.
        if (value < 0 || value > bArr.length - this.position) {
            return -1;
        }
        return (int) value;
    }

    /**
     * Reads an 8-byte little-endian amount and then a script prefixed by readLength; an amount
     * with its top bit set reads as negative, so it is logged as out of range and null is
     * returned.
     */
    public TxOutput readTxOutput() {
        long readLittleEndianLong = readLittleEndianLong(readBytes(8));
        if (0 <= readLittleEndianLong && readLittleEndianLong <= (long) 9223372036854775807L) {
            TaggedValue value = TaggedValueFactory.fromLong(readLittleEndianLong);
            return new TxOutput(readBytes(readLength()), value);
        }
        Logger3.fail("output value out of range");
        return null;
    }

    /**
     * Single-byte read giving 0 to 255; at the end of data it logs and returns 0 without moving
     * position.
     */
    public int readMessageByte() {
        int i = this.position;
        byte[] bArr = this.data;
        if (i < bArr.length) {
            this.position = i + 1;
            return bArr[i] & 0xff;
        }
        Logger3.fail("Truncated message");
        return 0;
    }

    /**
     * Returns the byte at position without moving it; at the end of data it throws the
     * malformed-transaction error through sneakyThrow.
     */
    public int peekByte() {
        try {
            int i = this.position;
            byte[] bArr = this.data;
            if (i >= bArr.length) {
                throw LayoutUtils.malformedTransactionError();
            }
            return bArr[i] & 0xff;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reserves i bytes by moving position past them and returns where they start, so the caller
     * can read them in place; position 10 with i=4 returns 10 and leaves position at 14.
     */
    public int claimMessageOffset(int i) {
        if (i >= 0) {
            byte[] bArr = this.data;
            int i2 = this.position;
            if (i + i2 <= bArr.length) {
                this.position = i2 + i;
                return i2;
            }
        }
        Logger3.fail("Truncated message");
        return 0;
    }

    /**
     * Checks i against the remaining length instead of computing position + i, so a large i cannot
     * overflow; a negative or too-large i is logged and position stays put.
     */
    public void skip(int i) {
        if (i >= 0) {
            byte[] bArr = this.data;
            int i2 = this.position;
            if (i <= bArr.length - i2) {
                this.position = i2 + i;
                return;
            }
        }
        Logger3.fail("Truncated transaction");
    }

    /**
     * Decodes a little-endian base-128 integer from at most three bytes of seven bits each,
     * stopping at the first byte whose high bit is clear; 0xAC 0x02 gives 44 + 2*128 = 300. A
     * third byte with its high bit still set throws the malformed-transaction error.
     */
    public int readBoundedVarInt() throws LedgerFailureException {
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < 3; i3++) {
            int readUnsignedByte = readUnsignedByte();
            i |= (readUnsignedByte & 127) << i2;
            if ((readUnsignedByte & 128) == 0) {
                return i;
            }
            i2 += 7;
        }
        throw LayoutUtils.malformedTransactionError();
    }

    /**
     * Walks one serialized transaction: a leading 4-byte field, the inputs, the outputs, witness
     * stacks if the extended form was seen, and a trailing 4-byte field. It keeps only each
     * input's 4-byte field after its 32 bytes, the parsed outputs and whether the extended form
     * was present.
     */
    public ConfigHolder readWitnessTransaction() {

        readBytes(4);

        int readLength = readLength();
        boolean z = false;
        // An input count of 0 marks the extended form, which must be followed by a flag byte of 1
        // and then the real input count.
        if (readLength == 0) {
            z = true;
        }
        if (z) {
            if (readBytes(1)[0] != 1) {
                Logger3.fail("unknown witness flag");
                return null;
            }
            readLength = readLength();
        }


        ArrayList arrayList = new ArrayList(readLength);
        for (int i = 0; i < readLength; i++) {
            readBytes(32);
            long readLittleEndianLong = readLittleEndianLong(readBytes(4));
            readBytes(readLength());
            readBytes(4);
            arrayList.add(Long.valueOf(readLittleEndianLong));
        }

        int readLength2 = readLength();
        ArrayList arrayList2 = new ArrayList(readLength2);
        for (int i2 = 0; i2 < readLength2; i2++) {
            arrayList2.add(readTxOutput());
        }

        // There is one witness stack per input, each a count of length-prefixed items that are
        // read and discarded.
        if (z) {
            int size = arrayList.size();
            for (int i3 = 0; i3 < size; i3++) {
                int readLength3 = readLength();
                for (int i4 = 0; i4 < readLength3; i4++) {
                    readBytes(readLength());
                }
            }
        }

        readBytes(4);

        return new ConfigHolder(arrayList, arrayList2, z);
    }

    /**
     * Reads a readU32-prefixed block and decodes it with TextCodec.
     */
    public String readString() {
        byte[] readBlock = readBlock();
        return TextCodec.decode(readBlock);
    }

    /**
     * Reads a 4-byte length, then that many bytes as an unsigned big-endian magnitude, so 80 00
     * gives 32768 rather than a negative number; a length of 0 gives zero, and one past the
     * remaining data logs and returns null.
     */
    public BigInteger readBigInteger() {
        byte[] k;
        int u32 = readU32();
        if (u32 >= 0) {
            int i = this.position;
            byte[] bArr = this.data;
            if (u32 <= bArr.length - i) {
                int i2 = u32 + i;
                k = ArrayUtils3.copyOfRange(bArr, i, i2);
                this.position = i2;
                return new BigInteger(1, k);
            }
        }
        Logger3.fail("not enough data for big num");
        return null;
    }

    /**
     * A length of 0 returns a new empty array, and a negative or oversized length logs and returns
     * null.
     */
    public byte[] readBlock() {
        int u32 = readU32();
        if (u32 == 0) {
            return new byte[0];
        }
        if (u32 >= 0) {
            int i = this.position;
            byte[] bArr = this.data;
            if (u32 <= bArr.length - i) {
                int i2 = u32 + i;
                byte[] copyOfRange = ArrayUtils3.copyOfRange(bArr, i, i2);
                this.position = i2;
                return copyOfRange;
            }
        }
        Logger3.fail("not enough data for block");
        return null;
    }

    /**
     * Needs four bytes left; the byte order is whatever NullableSerializer.readInt uses, and the
     * result can be negative, which readBlock and readBigInteger reject.
     */
    public int readU32() {
        int i = this.position;
        byte[] bArr = this.data;
        if (i <= bArr.length - 4) {
            int f = NullableSerializer.readInt(bArr, i);
            this.position += 4;
            return f;
        }
        Logger3.fail("4 bytes for U32 exceeds buffer.");
        return 0;
    }

    /**
     * Same bounds-checked single-byte read as readMessageByte, but it reports an overrun through
     * Logger3.failState.
     */
    public int readRawByte() {
        int i = this.position;
        byte[] bArr = this.data;
        if (i < bArr.length) {
            this.position = i + 1;
            return bArr[i] & 0xff;
        }
        Logger3.failState("out of bounds");
        return 0;
    }

    // Decodes 6-bit digits until a byte outside the lookup table is read.
    public int readBase128Int() {
        int i = 0;
        while (this.position < this.data.length) {
            int readRawByte = readRawByte();
            // The low seven bits index Base64Table.VALUES; a negative entry means the byte is not
            // a digit, so position steps back and leaves it unread.
            int i2 = readRawByte & 127;
            int i3 = Base64Table.VALUES[i2];
            if (i3 < 0) {
                this.position--;
                break;
            }
            // Each digit adds six bits, so digit values 1 then 2 give 1*64 + 2 = 66.
            i = (i << 6) + i3;
        }
        return i;
    }

    /**
     * Grows to twice the highest power of two not above position + i, so position 30 with i=5
     * needs 35 and gets 64 bytes; Arrays.copyOf keeps the existing bytes.
     */
    public final void ensureCapacity(int i) {
        int i2 = this.position;
        int i3 = i2 + i;
        byte[] bArr = this.data;
        if (i3 > bArr.length) {
            this.data = Arrays.copyOf(bArr, Integer.highestOneBit(i2 + i) << 1);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as it is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
