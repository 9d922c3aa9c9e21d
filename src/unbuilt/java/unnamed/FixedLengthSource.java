/*
 * Source wrapper that checks its delegate yields exactly byteCount bytes, counting reads in
 * bytesRead. Too few bytes before end of stream raise an EOFException; too many raise an
 * IOException after the extra bytes are cut from the sink.
 */
package unnamed;
import okio.Buffer;

import java.io.EOFException;
import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public final long byteCount;
    public long bytesRead;
    public final boolean hasCheckedLimit;

    public FixedLengthSource(Source2 source, long byteCount, boolean hasCheckedLimit) {
        super(source);
        this.byteCount = byteCount;
        this.hasCheckedLimit = hasCheckedLimit;
        // Negative limits are rejected: the message goes to ErrorLogger.reportInvalidArgument and
        // construction never completes.
        if (byteCount < 0) {
            ErrorLogger.reportInvalidArgument(Helpers.appendLong(byteCount, "byteCount < 0: "));
            throw null;
        }
    }

    @Override // unnamed.ForwardingSource, unnamed.Source2
    public final long read(Buffer sink, long requested) {
        try {
            long consumed = this.bytesRead;
            long limit = this.byteCount;
            long remaining = limit - consumed;
            // Hit on a later call once an earlier read has already gone past the limit.
            if (remaining < 0) {
                throw new IOException(StringBuilderHelper.prefixed(limit, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            long maxRead = remaining;
            // With hasCheckedLimit, one byte past the limit is requested so overflow is caught,
            // e.g. limit 10, bytesRead 8, request 8192 gives a request of 3.
            if (this.hasCheckedLimit) {
                maxRead++;
                if (requested > maxRead) {
                    requested = maxRead;
                }
            } else {
                // Without it, reaching the limit ends the stream here without asking the delegate.
                if (remaining == 0) {
                    return -1L;
                }
                if (requested > maxRead) {
                    requested = maxRead;
                }
            }
            long read = this.delegate.read(sink, requested);
            if (read == -1) {
                // End of stream before the limit, e.g. 7 of 10 bytes, is an EOFException.
                if (remaining != 0) {
                    throw new EOFException(StringBuilderHelper.prefixed(limit, "expected ", " bytes but got ").append(this.bytesRead).toString());
                }
                return -1L;
            }
            long total = this.bytesRead + read;
            this.bytesRead = total;
            long overflow = total - limit;
            // For limit 10 and total 11, overflow is 1: the sink is moved into a scratch buffer,
            // all but its last byte copied back, and an exception reports 11.
            if (overflow > 0) {
                long keep = sink.size - overflow;
                Buffer excess = new Buffer();
                excess.writeAll(sink);
                sink.write(excess, keep);
                excess.clear();
                throw new IOException(StringBuilderHelper.prefixed(limit, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            return read;
        } catch (Throwable thrown) {
            // Every failure, including the IOExceptions above, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException from a method that does not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
