package unnamed;

import java.util.List;

/**
 * Builder of a TON cell: appends bits (at most 1023) and references (at most 4).
 */
public interface ProtoWriter3 extends BitWriter {
    void storeInt(long value, int bits);

    default void writeInt(long value, int bits) {
        storeInt(value, bits);
    }

    default void writeLong(int bits, long value) {
        storeInt(value, bits);
    }

    default void writeTag(long value, int bits) {
        writeUint(value, bits);
    }

    default void writeTag(BitString bits) {
        storeBits(bits);
    }

    default void writeHead(long value, int bits) {
        writeUint(value, bits);
    }

    void storeBits(BitString bits);

    default void writeBits(BitString bits) {
        storeBits(bits);
    }

    /** Adds the cells in order as references. */
    void writeList(List refs);

    /** Stores a constructor tag; a null tag stores nothing. */
    static void storeTag(ProtoWriter3 writer, BitString tag) {
        if (tag != null) writer.storeBits(tag);
    }

    static void writeBits(ProtoWriter3 writer, BitString bits) {
        writer.storeBits(bits);
    }

    static void writeHeader(ProtoWriter3 writer, BitString bits) {
        writer.storeBits(bits);
    }
}
