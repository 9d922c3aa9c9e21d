/*
 * Outgoing body backed by an in-memory byte array. Its length is the array length, its content
 * type is whatever was passed in, and it reports no file name.
 */
package unnamed;

public final class ByteArrayContent extends OutgoingBody {

    public final byte[] bytes;
    public final ByteDecoder contentType;

    public ByteArrayContent(byte[] bytes, ByteDecoder contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }

    @Override
    public final Long getContentLength() {
        // Read from the array on each call; a null array throws here.
        return (long) this.bytes.length;
    }

    @Override
    public final ByteDecoder getContentType() {
        return this.contentType;
    }

    @Override
    public final ContentInfo getFileName() {
        return null;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
