/*
 * Describes a readable byte source with skipping, look-ahead requests and peeking.
 */
package unnamed;

public interface ByteSource2 extends Source3 {

    byte readByte();

    SourceBuffer getSource();

    void skip(long size);

    boolean isClosed();

    boolean request(long size);

    PeekSource peek();
}
