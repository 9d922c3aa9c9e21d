package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * Cell-builder helpers of the TON transfers (bits are stored most significant first).
 */
public final class WireFormat {
    /** Appends the bits and refs of another builder. */
    public static void storeBuilder(BufferWriter to, BufferWriter from) {
        ByteString2 cell = from.build();
        to.storeBits(cell.bits);
        to.storeRefs(cell.refs);
    }

    /** valid_until:uint32 then msg_seqno:uint32, as a signed wallet request lays them out. */
    public static void storeValidity(BufferWriter writer, int seqno, long validUntil) {
        writer.storeUInt(validUntil, 32);
        writer.storeUInt(seqno, 32);
    }

    /** valid_until:uint32 then msg_seqno:uint32 after the wallet id of a v3/v4 transfer. */
    public static void writeHeader(ProtoWriter3 writer, int seqno, long validUntil) {
        writer.writeLong(32, validUntil);
        writer.writeInt(seqno, 32);
    }

    /** Snake text: UTF-8 bytes while the cell has room, the rest in a chain of refs. */
    public static void writeText(BufferWriter writer, String text) {
        writeSnake(writer, text.getBytes(StandardCharsets.UTF_8), 0);
    }

    public static void storeText(BufferWriter writer, String text) {
        writeText(writer, text);
    }

    private static void writeSnake(BufferWriter writer, byte[] bytes, int from) {
        int count = Math.min(bytes.length - from, (BufferWriter.MAX_BITS - writer.bitLength) / 8);
        byte[] part = new byte[count];
        System.arraycopy(bytes, from, part, 0, count);
        writer.storeBytes(part);
        if (from + count < bytes.length) {
            BufferWriter next = new BufferWriter();
            writeSnake(next, bytes, from + count);
            writer.storeRef(next.build());
        }
    }

    /** query_id:uint64. */
    public static void writeBigInteger(BufferWriter writer, BigInteger queryId) {
        writer.writeBigUint(64, queryId);
    }

    /** (Maybe ^Cell): a presence bit, then the ref. */
    public static void writeRef(BufferWriter writer, ByteString2 cell) {
        writer.storeBit(cell != null);
        if (cell != null) writer.storeRef(cell);
    }

    public static void writeCell(BufferWriter writer, ByteString2 cell) {
        writeRef(writer, cell);
    }

    /** The root cell of a bag of cells given in hex. */
    public static ByteString2 fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return (ByteString2) BocReader.read(bytes).get(0);
    }
}
