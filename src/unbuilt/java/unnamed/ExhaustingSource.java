/*
 * A forwarding source that records when the body reaches its end. The first -1 from the wrapped
 * read marks the source exhausted and calls drainBuffer with empty headers. Closing before that
 * point calls drainBuffer with ExchangeCodec.f instead. Because of the closed flag, a second close
 * does nothing.
 */
package unnamed;
import okio.Buffer;

public final class ExhaustingSource extends AbstractForwardingSource {
    public boolean exhausted;

    public ExhaustingSource(ExchangeCodec exchangeCodec, HttpUrl httpUrl) {
        super(exchangeCodec, httpUrl);
    }

    @Override 
    public final void close() {
        if (closed) {
            return;
        }
        if (!exhausted) {
            drainBuffer(ExchangeCodec.f);
        }
        closed = true;
    }

    @Override 
    public final long read(Buffer sink, long byteCount) {
        sink.getClass();
        // A negative byteCount is reported through ErrorLogger, and the read returns 0.
        if (byteCount < 0) {
            ErrorLogger.illegalArgument(Helpers.appendLong(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (!(!closed)) {
            Logger3.illegalState("closed");
            return 0L;
        }
        // Once exhausted, each further read returns -1 without touching the wrapped source.
        if (exhausted) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        if (read != -1) {
            return read;
        }
        // Setting this flag before draining stops a later close from draining a second time.
        exhausted = true;
        drainBuffer(Headers.EMPTY);
        return -1L;
    }
}
