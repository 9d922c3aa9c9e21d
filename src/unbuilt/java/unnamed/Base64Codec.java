/*
 * Base64 helpers that hand the work to the shared DEFAULT_CODEC instance and size the output
 * buffer from the input length. Any exception is wrapped in a runtime exception whose message
 * starts with a fixed prefix and carries the cause.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class Base64Codec {
    public static final EcPoint DEFAULT_CODEC = new EcPoint((byte) 0);

    public static byte[] decode(String base64String) {
        // This is only a starting buffer size, since every 4 characters decode to at most 3 bytes;
        // e.g. 8 characters give 6.
        int capacity = (base64String.length() / 4) * 3;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(capacity);
        try {
            DEFAULT_CODEC.a(base64String, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new WrappedStateException(Errors.appendMessage(e, new StringBuilder("unable to decode base64 string: ")), e);
        }
    }

    /**
     * Encodes only the first length bytes of input, starting at offset 0.
     */
    public static byte[] encode(byte[] input, int length) {
        EcPoint codec = DEFAULT_CODEC;
        codec.getClass();
        // Rounds up to whole 4-character groups: length 4 gives (6 / 3) * 4 = 8, and length 0
        // gives 0.
        int capacity = ((length + 2) / 3) * 4;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(capacity);
        try {
            codec.c(input, 0, length, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new CodecException(Errors.appendMessage(e, new StringBuilder("exception encoding base64 string: ")), e, (byte) 3);
        }
    }
}
