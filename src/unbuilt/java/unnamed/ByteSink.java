/*
 * Contract for a buffered byte sink that is also a writable NIO channel; most methods return the
 * sink so writes chain, while drainFrom pulls from a source and returns a long.
 */
package unnamed;
import okio.Buffer;
import okio.ByteString;

import java.nio.channels.WritableByteChannel;

public interface ByteSink
extends SinkChannel,
WritableByteChannel {
    public ByteSink appendDecimal(long value);

    public long drainFrom(Source2 source);

    public ByteSink putInt(int value);

    public ByteSink putHexLong(long value);

    public ByteSink putBytes(byte[] bytes, int count);

    public Buffer getBuffer();

    @Override
    public void flush();

    public ByteSink putText(String text);

    /**
     * Takes the start index before the text and the end index after it.
     */
    public ByteSink putTextRange(int start, String text, int end);

    public ByteSink write(byte[] bytes);

    public ByteSink writeByte(int value);

    public ByteSink putSlice(ByteString bytes);
}
