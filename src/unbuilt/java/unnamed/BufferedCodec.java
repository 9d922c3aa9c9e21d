/*
 * Base for byte codecs that push input through feed into a growable ChunkBuffer and then read the
 * result back out. encode turns a string into UTF-8 bytes, feeds them, and drains the buffer into
 * an array sized to the buffer's limit. ensureBuffer and drainBuffer manage the buffer's data,
 * limit and offset between those steps.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class BufferedCodec {
    /**
     * Mode 2 makes toString return the simple class name.
     */
    public byte mode;
    public final int size;
    public final int stride;

    // Bit 1 of defaults zeroes size, bit 2 zeroes stride.
    public BufferedCodec(int size, int stride, int defaults) {
        this((defaults & 1) != 0 ? 0 : size, (defaults & 2) != 0 ? 0 : stride, (byte) 2);
    }

    public BufferedCodec(int size, int stride, byte mode) {
        this.mode = mode;
        this.size = size;
        this.stride = stride;
    }

    /**
     * size becomes lineLength rounded down to a multiple of encodedBlockSize, or 0 unless both
     * lineLength and separatorLength are positive; for example, 78 and 4 give 76.
     */
    public BufferedCodec(int blockSize, int encodedBlockSize, int lineLength, int separatorLength) {
        this.mode = 0;
        this.size = lineLength > 0 && separatorLength > 0 ? lineLength / encodedBlockSize * encodedBlockSize : 0;
        this.stride = separatorLength;
    }

    public static BufferCursor createEnd(BufferedCodec codec) {
        int size = codec.size;
        int stride = codec.stride;
        // The end cursor sits at size plus stride, so a size of 76 and a stride of 2 give 78.
        return new BufferCursor(size + stride, 1, (byte) 1);
    }

    public static BufferCursor createStart() {
        return new BufferCursor(0, 1, (byte) 1);
    }

    // Allocates the buffer on first use, otherwise doubles it when the requested room does not fit.
    public static byte[] ensureBuffer(int needed, ChunkBuffer buffer) {
        byte[] data = buffer.data;
        if (data != null && data.length >= buffer.limit + needed) {
            return data;
        }
        if (data == null) {
            // A fresh 8192-byte array also resets limit and offset to 0.
            byte[] created = buffer.data = new byte[8192];
            buffer.limit = 0;
            buffer.offset = 0;
            return created;
        }
        byte[] grown = new byte[data.length * 2];
        System.arraycopy(data, 0, grown, 0, data.length);
        buffer.data = grown;
        return grown;
    }

    public static void drainBuffer(byte[] target, int count, ChunkBuffer buffer) {
        if (buffer.data != null) {
            // Copies no more than what lies between offset and limit: with limit 10, offset 4 and
            // count 8, six bytes move and offset becomes 10.
            count = Math.min(buffer.limit - buffer.offset, count);
            System.arraycopy(buffer.data, buffer.offset, target, 0, count);
            count += buffer.offset;
            buffer.offset = count;
            // Once everything up to limit has been read, the data is dropped, so the next
            // ensureBuffer call starts a new array.
            if (count >= buffer.limit) {
                buffer.data = null;
            }
        }

    }

    public byte[] encode(String text) {
        Charset charset = Charset.forName("UTF-8");
        byte[] bytes;
        if (text == null) {
            bytes = null;
        } else {
            bytes = text.getBytes(charset);
        }

        // Null or empty input is returned as it is, so null yields null and an empty string yields
        // an empty array.
        if (bytes != null && bytes.length != 0) {
            ChunkBuffer buffer = new ChunkBuffer();
            this.feed(bytes, bytes.length, buffer);
            // After the full input, feed is called again with length -1.
            this.feed(bytes, -1, buffer);
            int limit = buffer.limit;
            bytes = new byte[limit];
            drainBuffer(bytes, limit, buffer);
        }

        return bytes;
    }

    public abstract void feed(byte[] data, int length, ChunkBuffer buffer);

    public void process(RequestContext4 token, Callback seq, ValueBuilder builder, ChunkOptions mark, PageLoader pos) {
        builder.add(token.elementAt(0));
    }

    public AssetRef2 findProvider(RequestContext4 token) {
        return null;
    }

    public abstract Object readAt(int index);

    @Override
    public String toString() {
        // Modes other than 2 fall back to Object.toString; a null simple name becomes an empty
        // string.
        if (this.mode != 2) {
            return super.toString();
        } else {
            Class type = getClass();
            String name = KotlinReflection.factory.classOf(type).simpleName();
            if (name == null) {
                name = "";
            }

            return name;
        }
    }
}
