/*
 * Converts byte arrays to and from a text form that ends in a four-byte CRC32 checksum. Encoding
 * appends the checksum and maps each byte to an entry through WordListFunction. Decoding cuts the
 * text into two-character chunks, turns them back into bytes, checks the trailing checksum and
 * returns the bytes before it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.zip.CRC32;

public abstract class ChecksummedCodec {
    /**
     * Holds 256 entries, built once at class load from the indices 0 to 255.
     */
    public static final List ALPHABET;

    static {
        IntStream.range(0, 256).mapToObj(new WordListFunction((byte) 0)).collect(Collectors.toList());
        ALPHABET = IntStream.range(0, 256).mapToObj(new WordListFunction((byte) 2)).collect(Collectors.toList());
    }

    public static byte[] decodeChecked(String input) {
        int i = 0;
        List<String> chunks = new ArrayList<>();
        int length = input.length();
        // Makes length / 2 chunks of two characters each. An odd trailing character is dropped, so
        // "abcde" yields "ab" and "cd".
        while (i < length / 2){
            int start = i * 2;
            i++;
            int end = Math.min(i * 2, input.length());
            chunks.add(input.substring(start, end));
        }
        // Each chunk becomes an int through ComparatorFactory and is written, in chunk order, into
        // the ByteArrayOutputStream that StreamAndFormatSupplier supplies.
        ByteArrayOutputStream bytes = (ByteArrayOutputStream) chunks.stream()
                .mapToInt(new ComparatorFactory((byte) 0))
                .collect(new StreamAndFormatSupplier((byte) 0), new ByteStreamWriter(), new ByteArrayMerger());
        byte[] data = bytes.toByteArray();
        //CRC32 checksum offset - 4 bytes
        byte[] plainBytes = Arrays.copyOfRange(data, 0, data.length - 4);
        // The decoded data must be at least four bytes long. Otherwise the ranges go negative and
        // Arrays.copyOfRange throws.
        byte[] hashBytes = Arrays.copyOfRange(data, data.length - 4, data.length);
        CRC32 crc32 = new CRC32();
        crc32.update(plainBytes);
        // getValue holds the 32-bit CRC in the low half of a long. putLong writes it big-endian,
        // so bytes 4 to 7 carry the checksum. Example: 0x1A2B3C4D gives 00 00 00 00 1A 2B 3C 4D.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.putLong(crc32.getValue());
        byte[] checkSumBytes = byteBuffer.array();
        // Any mismatch between the computed and stored checksum rejects the whole input with
        // ErrorMessage.
        if (!Arrays.equals(Arrays.copyOfRange(checkSumBytes, 4, 8), hashBytes)) {
            throw new ErrorMessage("Invalid checksum", (byte) 0);
        }
        return plainBytes;
    }

    public static String encodeChecked(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.putLong(crc32.getValue());
        // The output is the data followed by the same four big-endian checksum bytes that
        // decodeChecked compares against.
        byte[] checkSumBytes = new byte[data.length + 4];
        System.arraycopy(data, 0, checkSumBytes, 0, data.length);
        System.arraycopy(byteBuffer.array(), 4, checkSumBytes, data.length, 4);
        // Each byte of the data plus checksum is read through ByteIndexMapper, converted by
        // WordListFunction and appended in index order.
        List words = (List) IntStream.range(0, checkSumBytes.length).map(new ByteIndexMapper(checkSumBytes)).mapToObj(new WordListFunction((byte) 1)).collect(Collectors.toList());
        StringBuilder stringBuilder = new StringBuilder();
        words.forEach(new StringBuilderAppender(stringBuilder, (byte) 0));
        return stringBuilder.toString();
    }
}
