/*
 * Reads a fixed slice of source by passing the offset and length stored at construction to
 * source.H. b() calls the same read but wraps any IOException in an r2, so callers of b() need not
 * handle checked exceptions.
 */
package unnamed;

import java.io.IOException;

public class RangeReader implements z1, ReceiptSource {
    public final int length;
    public final int offset;
    public final z2 source;

    public RangeReader(int offset, int length, z2 source) {
        this.offset = offset;
        this.length = length;
        this.source = source;
    }

    @Override
    public final PrimitiveType b() {
        try {
            return this.fetchReceipt();
        } catch (IOException ioe) {
            // Only the exception's message is passed on; the IOException itself is not attached.
            throw new r2(ioe.getMessage(), (byte) 0);
        }
    }

    @Override
    public PrimitiveType fetchReceipt() throws IOException {
        int _offset = this.offset;
        int _length = this.length;
        z2 _source = this.source;
        return _source.H(_offset, _length);
    }
}
