/*
 * Streams the bytes of one entry from a ring file, starting four bytes past the entry's start and
 * stopping once the counted bytes are used up. Each read passes its next position through
 * wrapPosition, so data that crosses the end of the file comes back in order.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueFileInputStream extends InputStream {
    /**
     * Bytes still to deliver; it starts at range.end and drops by each read.
     */
    public int remaining;
    public int readPos;
    public final RingFile queueFile;

    public QueueFileInputStream(RingFile file, MutableRange range) {
        this.queueFile = file;
        this.readPos = file.wrapPosition(range.start + 4);
        this.remaining = range.end;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead;
        if (buffer == null) {
            Logger3.reportNullArgument("buffer");
            return 0;
        }
        // OR-ing offset and length catches either being negative in one test.
        if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        if (this.remaining <= 0) {
            return -1;
        }
        // Clamps the read to what is left: with 10 remaining and a length of 16, 10 bytes are
        // read, and the next call returns -1.
        bytesRead = length > this.remaining ? this.remaining : length;
        this.queueFile.ringRead(this.readPos, offset, bytesRead, buffer);
        this.readPos = this.queueFile.wrapPosition(this.readPos + bytesRead);
        this.remaining -= bytesRead;
        return bytesRead;
    }

    @Override
    public final int read() throws IOException {
        RingFile queueFile = this.queueFile;
        RandomAccessFile f = queueFile.raf;

        int i = this.remaining;
        if (i == 0) {
            return -1;
        }
        // Single-byte reads go straight to the file at readPos and then advance by one, wrapping
        // through the ring.
        f.seek(this.readPos);
        int i2 = f.read();
        this.readPos = queueFile.wrapPosition(this.readPos + 1);
        this.remaining--;
        return i2;
    }
}
