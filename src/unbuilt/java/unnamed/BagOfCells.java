/*
 * Converts a tree of cells to and from the bag-of-cells byte layout wrapped in base64. serialize
 * orders the cells with collectPostOrder and numbers them. It sizes the reference and offset
 * fields to the smallest byte widths that fit, then writes the header, the cell records and a
 * little-endian crc32c trailer. deserialize checks the magic and the CRC, validates the header
 * counts and parses each cell record into a RawCell. It then builds Cell objects from the last
 * index to the first, so every reference is already built, and returns the single root. Most
 * failures end in a log call and a null result.
 */
package unnamed;
import okio.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Reads and writes base64 "bag of cells" (BoC) strings.
 *
 * <p>Deserialization rejects exotic cells, cells with a non-zero level and absent cells.
 * Serialization always appends a CRC32-C checksum.
 */
public abstract class BagOfCells {

    /**
     * Entry i holds the CRC remainder of the single byte i, so crc32c needs one table read per
     * input byte instead of eight shift steps.
     */
    public static final int[] crcTable;

    static {
        final int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int value = i;
            for (int bit = 0; bit < 8; bit++) {
                int lowest = value & 1;
                value >>>= 1;
                if (lowest != 0) {
                    // This is the right-shifting, reflected form of the CRC32-C polynomial, which
                    // matches crc32c indexing the table by the low byte.
                    value ^= 0x82f63b78;
                }
            }
            table[i] = value;
        }
        crcTable = table;
    }

    /**
     * Returns the base64 text, or null when a reference is missing from the index map. Cells that
     * the HashSet sees as equal are written once, because collectPostOrder skips visited cells.
     */
    public static String serialize(final Cell root) {
        final HashSet visited = new HashSet();
        final ArrayList order = new ArrayList();
        collectPostOrder(visited, order, root);
        final PostOrderList cells = new PostOrderList(order);

        // Maps each cell to its position in the ordered list; these positions are the reference
        // numbers written after each cell's data. The negative check catches an overflowing
        // counter.
        final HashMap index = new HashMap<Cell, Integer>(cells.getSize());
        Iterator indexIterator = cells.iterator();
        int i = 0;
        while (indexIterator.hasNext()) {
            final Cell cell = (Cell) indexIterator.next();
            final int next = i + 1;
            if (i < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            index.put(cell, i);
            i = next;
        }

        // Picks the smallest byte width, at most 4, that holds the cell count. For example, 200
        // cells gives 1 because 200 >>> 8 is 0, while 300 cells gives 2 because 300 >>> 8 is 1 and
        // 300 >>> 16 is 0.
        int refSize = 1;
        while (refSize < 4 && (cells.getSize() >>> refSize * 8) != 0) ++refSize;

        indexIterator = cells.iterator();
        // Adds up the size of the cell records: each cell takes two descriptor bytes, its data
        // bytes and one refSize-wide number per reference. For example, 3 data bytes and 2 refs at
        // refSize 1 take 7 bytes.
        int cellsBytes = 0;
        while (indexIterator.hasNext()) {
            final Cell cell = (Cell) indexIterator.next();
            cellsBytes += cell.getData().length
                    + 2
                    + cell.refs.size() * refSize;
        }
        // Applies the same smallest-width rule as refSize, here to the byte total of the cell
        // records.
        int offsetSize = 1;
        while (offsetSize < 4 && (cellsBytes >>> offsetSize * 8) != 0) ++offsetSize;

        // The buffer size is exact: 4 magic bytes plus a flags byte and an offset-width byte (6),
        // four refSize fields (cell count, root count, absent count, root index), one offsetSize
        // total, the cell records, and 4 CRC bytes.
        final ByteCursor2 out = new ByteCursor2(refSize * 4 + 6 + offsetSize + cellsBytes + 4);
        final byte[] data = out.data;
        // 3052313714 equals MAGIC_NUMBER read as unsigned, the only magic whose flags byte
        // deserialize takes apart.
        out.writeUnsigned(4, 3052313714L);
        // In the flags byte, 0x40 marks a CRC trailer and the low bits carry refSize; bit 0x80
        // stays clear, so deserialize expects no offset index.
        out.writeRawByte(refSize | 0x40);
        out.writeRawByte(offsetSize);
        // The header holds the cell count, one root, zero absent cells, the byte total of the cell
        // records, and then the root's index, written as 0.
        out.writeUnsigned(refSize, cells.getSize());
        out.writeUnsigned(refSize, 1L);
        out.writeUnsigned(refSize, 0L);
        out.writeUnsigned(offsetSize, cellsBytes);
        out.writeUnsigned(refSize, 0L);

        final Iterator cellIterator = cells.iterator();
        while (cellIterator.hasNext()) {
            final Cell c = (Cell) cellIterator.next();
            // The first descriptor byte is only the reference count, so no exotic, hash or level
            // bits are set.
            out.writeRawByte(c.refs.size());
            final int bits = c.bits;
            // The second descriptor byte is floor bytes plus ceiling bytes, which is odd exactly
            // when the bit length is not a multiple of 8. For example, 10 bits gives 2 + 1 = 3 and
            // 16 bits gives 2 + 2 = 4.
            out.writeRawByte((bits + 7) / 8 + bits / 8);
            final byte[] d = c.getData();
            // The data goes straight into the backing array rather than through a write method, so
            // position has to be advanced by hand afterwards.
            ArrayUtils4.copyInto(d, data, out.position, 0, 0, 12);
            out.position += d.length;
            for (Cell ref : (List<Cell>) c.refs) {
                // Each reference is written as its position in the ordered list; one ref not found
                // in index makes the whole call return null.
                Object refIndex = index.get(ref);
                if (refIndex == null) {
                    Logger3.error("Required value was null.");
                    return null;
                }
                out.writeUnsigned(refSize, ((Number) refIndex).intValue());
            }
        }

        // The CRC covers every byte written so far and is appended least significant byte first,
        // the order in which deserialize reads it back.
        final long crc = crc32c(Arrays.copyOf(data, out.position));
        for (int byteIndex = 0; byteIndex < 4; ++byteIndex) {
            out.writeRawByte((int) (crc >>> byteIndex * 8));
        }

        // Keeps only the bytes up to position before encoding.
        final byte[] bytes = Arrays.copyOf(data, out.position);
        return ByteCodec.ofBytesRange(bytes, bytes.length).toBase64();
    }

    /**
     * Returns the single root Cell, or null after a log call when the input has bad base64, an
     * unknown magic, out-of-range widths or counts, a CRC mismatch, truncation, unsupported cell
     * kinds, references that do not point forward, or more than one root.
     */
    public static Cell deserialize(String base64) {
        // Surrounding whitespace is trimmed, so padded input still decodes.
        base64 = StringsKt.trim((CharSequence) base64).toString();
        final ByteString bytes = ByteCodec.decodeBase64(base64);
        if (bytes == null) {
            Logger3.warn("BoC is not base64");
            return null;
        } else {
            final byte[] b = bytes.toByteArray();
            final ByteCursor2 reader = new ByteCursor2(b, (byte) 2, (byte) 0);
            final byte[] src = reader.data;

            boolean hasCrc;
            boolean hasIndex;
            int refSize;

            // The first 4 bytes select one of three header layouts, and each layout decides
            // refSize and the two flags.
            final int magic = (int) reader.readUnsignedLong(4);
            if (magic == GENERIC_MAGIC_NUMBER) {
                // In this branch the comparison is always true, so a CRC trailer is checked and an
                // index is assumed; the reference width is read from the next byte.
                hasCrc = magic == GENERIC_MAGIC_NUMBER;
                hasIndex = true;
                refSize = reader.readUnsignedByte();
            } else if (magic == MAGIC_NUMBER) {
                // Bit 7 means an offset index follows, bit 6 means a CRC trailer, and the low 3
                // bits give refSize. For example, 0x41, as serialize writes for refSize 1, means a
                // CRC, no index and 1-byte refs.
                final int flags = reader.readUnsignedByte();
                hasIndex = (flags & 0x80) != 0;
                hasCrc = (flags & 0x40) != 0;
                refSize = flags & 7;
            } else if (magic == CURRENT_MAGIC_NUMBER) {
                // In this branch the comparison is always false, so no CRC is checked; an index is
                // assumed and the reference width is read from the next byte.
                hasCrc = magic == GENERIC_MAGIC_NUMBER;
                hasIndex = true;
                refSize = reader.readUnsignedByte();
            } else {
                RadixCheck.checkRadix(16);
                // The magic is printed in hex as an unsigned value, so a magic with the top bit
                // set does not show as negative.
                Logger3.warn("Not a BoC: magic ".concat(UnsignedStrings.toUnsignedString(16, magic & 0xffffffffL)));
                return null;
            }

            // Both widths are range-checked before any multi-byte header field is read with them.
            if (1 <= refSize && refSize < 5) {
                final int offsetSize = reader.readUnsignedByte();
                if (1 <= offsetSize && offsetSize < 9) {
                    boolean crcValid;
                    crcCheck:
                    {
                        if (hasCrc) {
                            // The CRC is checked over every byte except the last 4. These bytes
                            // are read from b directly, so the check does not move reader's
                            // position.
                            final byte[] chunk = ArrayUtils4.copyRange(b, 0, b.length - 4);
                            int i = b.length - 4;
                            long actual = 0L;
                            int shift = 0;

                            while (true) {
                                if (shift >= 4) {
                                    if (crc32c(chunk) != actual) {
                                        crcValid = false;
                                        break crcCheck;
                                    }
                                    break;
                                }

                                if (i >= b.length) {
                                    Logger3.warn("BoC is truncated");
                                    return null;
                                }

                                // The stored CRC is little-endian: the byte at step shift fills
                                // bits shift*8 upward, matching the order in which serialize
                                // writes it.
                                actual |= (long) (b[i] & 255) << shift * 8;
                                ++shift;
                                ++i;
                            }
                        }

                        crcValid = true;
                    }

                    if (crcValid) {
                        // The header counts follow the width bytes; the byte total of the cell
                        // records is read and then discarded.
                        final int cellCount = (int) reader.readUnsignedLong(refSize);
                        final int rootCount = (int) reader.readUnsignedLong(refSize);
                        final int absent = (int) reader.readUnsignedLong(refSize);
                        reader.readUnsignedLong(offsetSize);
                        // Each cell needs at least its two descriptor bytes, so the count is
                        // capped at half the remaining bytes; for example, 10 bytes left allow at
                        // most 5 cells. This rejects an inflated count before it sizes any list.
                        if (1 <= cellCount && cellCount <= (src.length - reader.position) / 2) {
                            if (!(1 <= rootCount && rootCount <= cellCount)) {
                                ErrorLogger.report("BoC has " + rootCount + " roots of " + cellCount + " cells");
                                return null;
                            }

                            if (absent != 0) {
                                Logger3.warn("BoC with absent cells is not supported");
                                return null;
                            }

                            List roots;
                            // Only the MAGIC_NUMBER layout stores explicit root indices; the other
                            // two layouts use cell 0 as the only root.
                            if (magic == MAGIC_NUMBER) {
                                final ArrayList c = new ArrayList(rootCount);

                                for (int rootSlot = 0; rootSlot < rootCount; ++rootSlot) {
                                    c.add(Integer.valueOf((int) reader.readUnsignedLong(refSize)));
                                }

                                roots = c;
                            } else {
                                roots = kotlin.collections.CollectionsKt.listOf(0);
                            }

                            // The offset index, cellCount entries of offsetSize bytes each, is
                            // skipped after a bounds check, because the cells are parsed in
                            // sequence.
                            if (hasIndex) {
                                final int end = reader.position + cellCount * offsetSize;
                                if (end > src.length) {
                                    Logger3.warn("BoC is truncated");
                                    return null;
                                }

                                reader.position = end;
                            }

                            final ArrayList rawCells = new ArrayList(cellCount);

                            for (int cellIndex = 0; cellIndex < cellCount; ++cellIndex) {
                                // In the first descriptor byte, the low 3 bits give the reference
                                // count, bit 3 marks exotic, bit 4 a stored hash, and bits 5 to 7
                                // the level. The second byte encodes the data length as in
                                // serialize.
                                final int descriptionSize = reader.readUnsignedByte();
                                final int dataSize = reader.readUnsignedByte();
                                if ((descriptionSize & 8) != 0) {
                                    ErrorLogger.report("Cell " + cellIndex + " is exotic, which is not supported");
                                    return null;
                                }

                                if ((descriptionSize >>> 5) != 0) {
                                    ErrorLogger.report("Cell " + cellIndex + " has a non-zero level, which is not supported");
                                    return null;
                                }

                                boolean hasHash = (descriptionSize & 0x10) != 0;
                                if (hasHash) {
                                    // A cell with the hash bit carries 34 extra bytes before its
                                    // data, and they are skipped unread.
                                    int hashEnd = reader.position + 34;
                                    if (hashEnd > src.length) {
                                        Logger3.warn("BoC is truncated");
                                        return null;
                                    }

                                    reader.position = hashEnd;
                                }

                                // Divides the second descriptor byte by two, rounding up; both 3
                                // and 4 give 2 data bytes.
                                int dataBytes = (dataSize + 1) / 2;
                                int from = reader.position;
                                int to = from + dataBytes;
                                if (to > src.length) {
                                    Logger3.warn("BoC is truncated");
                                    return null;
                                }

                                byte[] cellData = ArrayUtils4.copyRange(src, from, to);
                                reader.position += dataBytes;
                                int bitLength;
                                // An even value means whole bytes. An odd value means the last
                                // byte ends in a completion tag: a 1 bit followed by zero padding.
                                if (dataSize % 2 == 0) {
                                    bitLength = 8 * cellData.length;
                                } else {
                                    if (cellData.length == 0) {
                                        ErrorLogger.report("Cell " + cellIndex + " has an odd d2 but no data");
                                        return null;
                                    }

                                    int lastByte = ByteArrayUtils.lastOf(cellData) & 255;
                                    if (lastByte == 0) {
                                        ErrorLogger.report("Cell " + cellIndex + " has no completion tag");
                                        return null;
                                    }

                                    // The tag bit and everything after it are dropped. For
                                    // example, 2 bytes ending in 0xA0 have 5 trailing zeros, so
                                    // bitLength is 16 - 6 = 10; a last byte of 0x80 gives 8, which
                                    // drops that byte entirely.
                                    bitLength = 8 * cellData.length - (Integer.numberOfTrailingZeros(lastByte) + 1);
                                }

                                // Keeps only the bytes that bitLength needs, so a byte holding
                                // nothing but the tag is removed.
                                byte[] cellBits = Arrays.copyOf(cellData, (bitLength + 7) / 8);
                                // This is the number of meaningful bits in the last byte. When it
                                // is n > 0, masking with 0xFF00 >>> n keeps the top n bits and
                                // clears the tag; for example, n 2 turns 0xA0 into 0x80.
                                int unusedBits = bitLength % 8;
                                if (unusedBits != 0) {
                                    cellBits[cellBits.length - 1] = (byte) (ByteArrayUtils.lastOf(cellBits) & 65280 >>> unusedBits);
                                }

                                int refCount = descriptionSize & 7;
                                ArrayList refs = new ArrayList(refCount);
                                int j = 0;

                                while (true) {
                                    if (j >= refCount) {
                                        RawCell rawCell = new RawCell(bitLength, refs, cellBits);
                                        rawCells.add(rawCell);
                                        break;
                                    }

                                    // Each reference must point to a later cell. This rules out
                                    // cycles and lets the cells be built from the last index
                                    // backward.
                                    int ref = (int) reader.readUnsignedLong(refSize);
                                    if (!(cellIndex + 1 <= ref && ref < cellCount)) {
                                        ErrorLogger.report("Cell " + cellIndex + " refs cell " + ref + ", which is not after it");
                                        return null;
                                    }

                                    refs.add(Integer.valueOf(ref));
                                    ++j;
                                }
                            }

                            final Cell[] cells = new Cell[cellCount];

                            // Builds from the last cell to the first; every reference index is
                            // greater than k, so its Cell is already in the array.
                            int k = cellCount - 1;

                            cellLoop:
                            while (-1 < k) {
                                missingRef:
                                {
                                    final RawCell c = (RawCell) rawCells.get(k);
                                    byte[] cellData = c.data;
                                    final int bits = c.bitLength;
                                    final ArrayList refIndices = c.refs;
                                    final ArrayList refs = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) refIndices, 10));
                                    final Iterator resolved = refIndices.iterator();

                                    while (true) {
                                        if (resolved.hasNext()) {
                                            int refIndex = ((Number) resolved.next()).intValue();
                                            final Cell ref = cells[refIndex];
                                            if (ref != null) {
                                                refs.add(ref);
                                                continue;
                                            }

                                            Logger3.error("Required value was null.");
                                            break missingRef;
                                        }

                                        cells[k] = new Cell(cellData, bits, refs);
                                        --k;
                                        continue cellLoop;
                                    }
                                }

                                return null;
                            }

                            // Resolves root indices to built cells; an index outside 0 to
                            // cellCount - 1 is reported and yields null.
                            final ArrayList rootCells = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) roots, 10));
                            Iterator rootIter = roots.iterator();

                            while (rootIter.hasNext()) {
                                int rootIndex = ((Number) rootIter.next()).intValue();
                                if (rootIndex >= 0 && rootIndex < cellCount) {
                                    final Cell root = cells[rootIndex];
                                    if (root != null) {
                                        rootCells.add(root);
                                        continue;
                                    }

                                    Logger3.error("Required value was null.");
                                    return null;
                                }

                                ErrorLogger.report("BoC root " + rootIndex + " is out of " + cellCount + " cells");
                                return null;
                            }

                            // rootCount is at least 1 here, so singleOrNull returns null only when
                            // there are several roots, and those are rejected.
                            final Cell single = (Cell) CollectionsKt.singleOrNull((List) rootCells);
                            if (single != null) {
                                return single;
                            } else {
                                Logger3.warn("BoC has more than one root");
                                return null;
                            }
                        } else {
                            ErrorLogger.report("BoC claims " + cellCount + " cells in " + (src.length - reader.position) + " bytes");
                            return null;
                        }
                    } else {
                        Logger3.warn("BoC CRC32-C mismatch");
                        return null;
                    }
                } else {
                    ErrorLogger.report("BoC offset size is 1..8 bytes, got " + offsetSize);
                    return null;
                }
            } else {
                ErrorLogger.report("BoC ref size is 1..4 bytes, got " + refSize);
                return null;
            }
        }
    }

    /**
     * Depth-first walk that appends a cell after all cells reachable through its refs, visiting
     * the refs in reverse order. When visited.add returns false the cell was already seen, so
     * shared subtrees appear once. The recursion depth follows the longest chain of refs.
     */
    public static final void collectPostOrder(HashSet visited, ArrayList order, Cell cell) {
        if (visited.add(cell)) {
            for (Object ref : ReversedViews.asReversed(cell.refs)) {
                collectPostOrder(visited, order, (Cell) ref);
            }

            order.add(cell);
        }
    }

    /**
     * Table-driven CRC32-C: starts from all ones, consumes one byte per step through crcTable,
     * complements at the end, and returns the 32-bit result as a non-negative long. Empty input
     * returns 0.
     */
    public static long crc32c(byte[] data) {
        int crc = -1;
        for (byte b : data) {
            crc = crc >>> 8 ^ crcTable[(b ^ crc) & 255];
        }
        return ~crc & 4294967295L;
    }

    /**
     * This layout has a flags byte and optional explicit root indices, and it is the one serialize
     * writes.
     */
    private static final int MAGIC_NUMBER = 0xb5ee9c72;

    /**
     * This layout is always treated as having a CRC trailer and an index, with the reference width
     * in its own byte.
     */
    private static final int GENERIC_MAGIC_NUMBER = 0xacc3a728;

    /**
     * This layout is read like the one above, but without a CRC check.
     */
    private static final int CURRENT_MAGIC_NUMBER = 0x68ff65f3;
}
