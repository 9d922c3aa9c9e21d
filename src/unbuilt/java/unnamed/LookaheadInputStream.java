/*
 * Input stream that keeps two bytes of the underlying stream held back: the constructor pre-reads
 * two, and each single-byte read returns the oldest held byte while pulling one new byte in
 * behind. checkEnd sets eof once, while atStart is set and both held bytes are zero, and then
 * calls l. When atStart is false, a bulk read of three or more bytes reads after two reserved
 * slots, puts the held bytes in those slots and refills them from the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LookaheadInputStream extends kba {
    
    public boolean eof;
    public int buffered;
    public int lookahead;
    public boolean atStart;
    
    public LookaheadInputStream(InputStream inputStream, int bufSize) {
        super(inputStream, bufSize);
        eof = false;
        atStart = true;
        try {
            // The first byte is kept even if it is -1; only a missing second byte goes to the
            // end-of-stream handler.
            buffered = inputStream.read();
            int lc = inputStream.read();
            lookahead = lc;
            if (lc < 0) {
                Logger3.throwEndOfStream();
                throw null;
            }
            // Two leading zero bytes mark the stream as ended before any read.
            checkEnd();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Reads that are too short for the two held bytes, and any read in the start state, use
        // the parent read.
        if (atStart || length < 3) {
            return super.read(buffer, offset, length);
        }
        if (eof) {
            return -1;
        }
        // Starting at offset + 2 leaves room for the held bytes, so the count returned adds 2:
        // with length 10 and 8 bytes read, 10 is returned.
        int numRead = c.read(buffer, offset + 2, length - 2);
        if (numRead >= 0) {
            buffer[offset] = (byte) buffered;
            buffer[offset + 1] = (byte) lookahead;
            buffered = c.read();
            int lc = c.read();
            lookahead = lc;
            
            if (lc >= 0) {
                return numRead + 2;
            }
            Logger3.throwEndOfStream();
            return 0;
        }
        Logger3.throwEndOfStream();
        return 0;
    }
    
    public final boolean checkEnd() {
        if (!eof && atStart && buffered == 0 && lookahead == 0) {
            eof = true;
            l();
        }
        return eof;
    }
    
    @Override
    public final int read() throws IOException {
        if (checkEnd()) {
            return -1;
        }
        // Example: held bytes 0x41, 0x42 and next byte 0x43 return 0x41 and leave 0x42, 0x43 held.
        int ch = c.read();
        if (ch >= 0) {
            int result = buffered;
            buffered = lookahead;
            lookahead = ch;
            return result;
        }
        Logger3.throwEndOfStream();
        return 0;
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
