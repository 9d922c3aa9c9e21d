/*
 * Pairs a pending write's cancellable continuation with an optional creation trace. The
 * constructor builds that trace only when the io.ktor.development system property parses as true,
 * names it after the continuation's hash code in hex and hands it to ExceptionHelper.record.
 * Otherwise creationTrace stays null.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class WriteTaskTrace implements ChannelTask {
    public final CancellableContinuationImpl continuation;
    public Throwable creationTrace;

    public WriteTaskTrace(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
        String property = System.getProperty("io.ktor.development");
        if (property != null && Boolean.parseBoolean(property)) {
            int hashCode = continuation.hashCode();
            RadixChecker.checkRadix(16);
            // Example: a hash code of 255 gives the message WriteTask 0xff.
            String hex = Integer.toString(hashCode, 16);
            Throwable trace = new Throwable("WriteTask 0x".concat(hex));
            ExceptionHelper.record(trace);
            this.creationTrace = trace;
        }
    }

    @Override
    public final Throwable getCreationTrace() {
        return creationTrace;
    }

    @Override
    public final Continuation getContinuation() {
        return continuation;
    }
}
