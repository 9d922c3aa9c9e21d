/*
 * Declares a byte source that exposes its DataBuffer and can also be read as a
 * ReadableByteChannel. It adds searches for ImmutableBytes, option selection, peeking, transfer to
 * a ByteSink, whole-content and line reads, and byte-count checks and skips.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    DataBuffer buffer();

    int select(Options options);

    long indexOfElement(ImmutableBytes byteString);

    long indexOf(ImmutableBytes byteString);

    long indexOfBytes(long fromIndex, ImmutableBytes byteString);

    long readAll(ByteSink byteSink);

    InputStream inputStream();

    PeekSource peek();

    void readFully(DataBuffer buffer, long byteCount) throws EOFException;

    byte[] readByteArray();

    String readString(Charset charset);

    String readUtf8Line() throws EOFException;

    void require(long byteCount);

    boolean request(long byteCount);

    boolean rangeEquals(long offset, ImmutableBytes byteString);

    void skip(long byteCount);
}
