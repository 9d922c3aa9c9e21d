/*
 * Splits a message into equal-sized chunks of at most 80 bytes and records its length and CRC32
 * checksum; everything is fixed at construction except position, which starts at 0. The static xor
 * combines two byte arrays element by element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.CRC32;

public final class MessageChunks {
    public final int length;
    public final long crc;
    public final int chunkSize;
    public final ArrayList chunks;
    public final int chunkCount;
    public long position;

    public MessageChunks(byte[] data) {
        if (data.length >= Integer.MAX_VALUE) {
            Logger3.fail("Message too long");
            throw null;
        }
        this.length = data.length;
        CRC32 crc = new CRC32();
        crc.update(data);
        this.crc = crc.getValue();
        // Divisors are tried up to a tenth of the length, at least 1; for 200 bytes the sizes are
        // 200, 100, then 67, which stops the loop, giving chunkSize 67 and 3 chunks.
        int tenth = this.length / 10;
        int max = Math.max(1, tenth);
        int index = 0;
        int size = 0;
        // Smallest number of parts that keeps each chunk at most 80 bytes
        for (int divisor = 1; divisor <= max; divisor++) {
            size = (int) Math.ceil((double) this.length / divisor);
            if (size <= 80) {
                break;
            }
        }
        this.chunkSize = size;
        // Empty data leaves chunkSize 0; 0.0 / 0 is NaN, which casts to 0, so no chunks are made.
        int count = (int) Math.ceil((double) data.length / this.chunkSize);
        ArrayList list = new ArrayList<>();
        int offset = 0;
        while (index < count) {
            int end = offset + this.chunkSize;
            // copyOfRange zero-fills past the end of data, so the last chunk is always chunkSize
            // long; for 200 bytes it holds 66 data bytes and one zero.
            list.add(Arrays.copyOfRange(data, offset, end));
            index++;
            offset = end;
        }
        this.chunks = list;
        this.chunkCount = this.chunks.size();
        this.position = 0L;
    }

    /**
     * The result is as long as first; second must be at least that long or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] xor(byte[] first, byte[] second) {
        int length = first.length;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i] ^ second[i]);
        }
        return result;
    }
}
