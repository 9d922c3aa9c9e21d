/*
 * Header whose bytes extend the base header's output with body, checksum and length written at
 * offsets 16, 20 and 24.
 */
package unnamed;

public final class ExtendedHeader2 extends BaseHeader {
    public final int body;
    public final int checksum;
    public final int length;

    public ExtendedHeader2(HeaderSpec spec) {
        super(spec);
        this.body = spec.body;
        this.checksum = spec.checksum;
        this.length = spec.length;
    }

    @Override
    public final byte[] toBytes() {
        // The base array must already leave room at these offsets, since this method writes into
        // it without growing it.
        byte[] bytes = super.toBytes();
        NullableSerializer.writeInt(bytes, this.body, 16);
        NullableSerializer.writeInt(bytes, this.checksum, 20);
        NullableSerializer.writeInt(bytes, this.length, 24);
        return bytes;
    }
}
