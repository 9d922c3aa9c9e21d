/*
 * Takes the base header bytes and writes a request id, a session id and a checksum into them, each
 * as an int at a fixed offset.
 */
package unnamed;

public final class ExtendedHeader extends HeaderFrame {
    public final int requestId;
    public final int sessionId;
    public final int checksum;

    public ExtendedHeader(HeaderFields fields) {
        super(fields);
        this.requestId = fields.requestId;
        this.sessionId = fields.sessionId;
        this.checksum = fields.checksum;
    }

    @Override
    public final byte[] toBytes() {
        byte[] bytes = super.toBytes();
        // Offsets 16, 20 and 24 sit four bytes apart, one slot per int, so with four-byte ints the
        // base array needs at least 28 bytes.
        SerializerLookup.putInt(bytes, this.requestId, 16);
        SerializerLookup.putInt(bytes, this.sessionId, 20);
        SerializerLookup.putInt(bytes, this.checksum, 24);
        return bytes;
    }
}
