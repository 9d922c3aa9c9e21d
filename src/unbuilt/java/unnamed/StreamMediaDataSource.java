/*
 * Serves MediaDataSource reads from a SeekableStream. lastPosition tracks where the stream stands,
 * so sequential reads need no seek. getSize returns -1, which reports the size as unknown, and
 * close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {

    public final SeekableStream stream;
    public long lastPosition;

    public StreamMediaDataSource(SeekableStream stream) {
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        SeekableStream delegate = stream;

        InputStream is = delegate.inputStream;

        // A zero-length request returns 0 before the stream is touched.
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) {
                return -1;
            }
            // When the position differs, a seek happens only if the tracked position is invalid or
            // the target lies before lastPosition plus the bytes available; otherwise -1 is
            // returned and no state changes. With lastPosition 100 and 50 bytes available,
            // position 120 seeks and position 200 returns -1.
            if (lastPosition != position) {
                if (lastPosition < 0 || position < lastPosition + is.available()) {
                    stream.seek(position);
                    lastPosition = position;
                } else {
                    return -1;
                }
            }

            // Requests are capped at the bytes available() reports.
            if (size>is.available()) {
                size=is.available();
            }
            int firstBytesRead = stream.read(buffer, offset, size);
            if (firstBytesRead >= 0) {
                // Advances the tracked position by the bytes read, so the next sequential call
                // skips the seek.
                lastPosition += firstBytesRead;
                return firstBytesRead;
            }
        } catch (IOException ignored) {
        }

        // A failed or negative read sets the tracked position to -1, which forces a seek on the
        // next call.
        lastPosition = -1;
        return -1;
    }
}
