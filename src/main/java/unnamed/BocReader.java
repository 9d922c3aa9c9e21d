/*
 * Parses a serialized bag of cells and returns its root cells. The header decides whether an
 * offset index and a trailing crc32c are present, and gives the byte width of cell references. The
 * checksum is checked before any cells are parsed. Each cell's descriptor bytes, data bits and
 * reference indexes are read in file order into parallel arrays. The cells are then built from the
 * last one back, and the root indexes are resolved last. The private cursor position is shared by
 * next and skip, and every read depends on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a bag of cells (the TON serialized_boc format, magic b5ee9c72, and the older indexed forms
 * 68ff65f3 and acc3a728 with crc32c) into its root cells. Bad data throws IllegalArgumentException.
 */
public final class BocReader {
    private final byte[] data;
    private int position;

    private BocReader(byte[] data) {
        this.data = data;
    }

    /**
     * Reads `bytes` bytes as one big-endian unsigned number and advances the cursor. For example,
     * 0x01 0x02 gives 258. A read past the end throws before the cursor moves.
     */
    private long next(int bytes) {
        if (bytes < 0 || position + bytes > data.length) throw new IllegalArgumentException("BoC is truncated");
        long value = 0;
        for (int i = 0; i < bytes; i++) value = value << 8 | (data[position++] & 0xFF);
        return value;
    }

    private void skip(long bytes) {
        if (position + bytes > data.length) throw new IllegalArgumentException("BoC is truncated");
        position += (int) bytes;
    }

    public static List read(byte[] boc) {
        BocReader r = new BocReader(boc);
        int magic = (int) r.next(4);
        boolean hasIndex, hasCrc;
        int size;
        if (magic == 0xb5ee9c72) {
            // Bit 7 of the flags byte marks an offset index, bit 6 marks a crc32c, and the low 3
            // bits give the reference width. For example, 0x41 means a crc32c and 1-byte
            // references.
            int flags = (int) r.next(1);
            hasIndex = (flags & 0x80) != 0;
            hasCrc = (flags & 0x40) != 0;
            size = flags & 7;
        } else if (magic == 0x68ff65f3 || magic == 0xacc3a728) {
            hasIndex = true;
            hasCrc = magic == 0xacc3a728;
            size = (int) r.next(1);
        } else {
            throw new IllegalArgumentException("Not a BoC: magic " + Integer.toHexString(magic));
        }
        if (size < 1 || size > 4) throw new IllegalArgumentException("BoC ref size is 1..4 bytes, got " + size);
        if (hasCrc) {
            if (boc.length < 4) throw new IllegalArgumentException("BoC is truncated");
            int n = boc.length - 4;
            // The stored checksum is the last 4 bytes, little-endian, and it covers every byte
            // before them.
            long stored = (boc[n] & 0xFFL) | (boc[n + 1] & 0xFFL) << 8 | (boc[n + 2] & 0xFFL) << 16 | (boc[n + 3] & 0xFFL) << 24;
            if (crc32c(boc, n) != stored) throw new IllegalArgumentException("BoC crc32c mismatch");
        }
        int offBytes = (int) r.next(1);
        if (offBytes < 1 || offBytes > 8) throw new IllegalArgumentException("BoC offset size is 1..8 bytes, got " + offBytes);
        int cells = (int) r.next(size);
        int rootCount = (int) r.next(size);
        int absent = (int) r.next(size);
        // The total size of the cell data is read only to move the cursor past it.
        r.next(offBytes);
        // Capping the cell count at the buffer length stops a corrupt count from sizing the arrays
        // below far beyond the input.
        if (rootCount < 1 || cells < 1 || rootCount + absent > cells || cells > boc.length)
            throw new IllegalArgumentException("BoC has " + rootCount + " roots of " + cells + " cells");
        int[] roots = new int[rootCount];
        // Only the b5ee9c72 form stores root indexes. The older forms take cells 0 to rootCount-1
        // as the roots.
        for (int i = 0; i < rootCount; i++) roots[i] = magic == 0xb5ee9c72 ? (int) r.next(size) : i;
        // The offset index is skipped because the cells are read one after another.
        if (hasIndex) r.skip((long) cells * offBytes);
        BitString[] bits = new BitString[cells];
        boolean[] exotic = new boolean[cells];
        int[][] refs = new int[cells][];
        for (int i = 0; i < cells; i++) {
            // In d1, the low 3 bits give the reference count, bit 3 marks an exotic cell and bit 4
            // means stored hashes follow. d2 encodes the data length.
            int d1 = (int) r.next(1);
            int d2 = (int) r.next(1);
            if ((d1 & 7) > 4) throw new IllegalArgumentException("Cell " + i + " has " + (d1 & 7) + " refs");
            exotic[i] = (d1 & 8) != 0;
            // Stored hashes and depths (one of each per level) are skipped.
            if ((d1 & 16) != 0) r.skip(((d1 >> 5) + 1) * 34L);
            // d2 counts half-bytes rounded up. For example, d2 = 3 gives 2 data bytes, and being
            // odd, the second byte is partial.
            int length = (d2 + 1) / 2;
            int from = r.position;
            r.skip(length);
            byte[] bytes = Arrays.copyOfRange(boc, from, r.position);
            int bitLength = length * 8;
            if ((d2 & 1) != 0) {
                // The last byte is partial: its lowest set bit is the completion tag.
                int last = bytes[length - 1] & 0xFF;
                if (last == 0) throw new IllegalArgumentException("Cell " + i + " has no completion tag");
                // For example, a last byte of 0xA0 (10100000) has 5 trailing zeros, so 6 bits are
                // dropped and 2 bytes hold 16 - 6 = 10 data bits.
                bitLength -= Integer.numberOfTrailingZeros(last) + 1;
            }
            boolean[] b = new boolean[bitLength];
            // Bits are taken from the most significant bit of each byte first.
            for (int k = 0; k < bitLength; k++) b[k] = (bytes[k >> 3] >> (7 - (k & 7)) & 1) != 0;
            bits[i] = BitStringFactory.of(b);
            refs[i] = new int[d1 & 7];
            for (int k = 0; k < refs[i].length; k++) {
                refs[i][k] = (int) r.next(size);
                // Every reference must point to a later cell. This rules out cycles, and it
                // guarantees that built[ref] already exists when the cells are built back to
                // front.
                if (refs[i][k] <= i || refs[i][k] >= cells) throw new IllegalArgumentException("Cell " + i + " refs cell " + refs[i][k]);
            }
        }
        // Refs point to later cells, so the cells are built from the last one back.
        ByteString2[] built = new ByteString2[cells];
        for (int i = cells - 1; i >= 0; i--) {
            List list = new ArrayList(refs[i].length);
            for (int ref : refs[i]) list.add(built[ref]);
            built[i] = new ByteString2(bits[i], list, exotic[i]);
        }
        List result = new ArrayList(rootCount);
        for (int root : roots) {
            // Root indexes are range-checked only here, after every cell has been built.
            if (root < 0 || root >= cells) throw new IllegalArgumentException("BoC root " + root + " is out of " + cells + " cells");
            result.add(built[root]);
        }
        return result;
    }

    /**
     * Computes a bitwise CRC-32C over the first `length` bytes, with no lookup table. It uses the
     * reflected polynomial 0x82f63b78, starts from all ones and inverts the result at the end.
     * -(crc & 1) is all ones when the low bit is set, so the polynomial is XORed in only then.
     */
    static long crc32c(byte[] data, int length) {
        int crc = -1;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int k = 0; k < 8; k++) crc = (crc >>> 1) ^ (0x82f63b78 & -(crc & 1));
        }
        return ~crc & 0xFFFFFFFFL;
    }
}
