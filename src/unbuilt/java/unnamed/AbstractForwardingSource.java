/*
 * Source that reads through the owner's upstream RealSource and exposes the upstream timeout
 * wrapped in a DelegatingTimeout. read forwards each call. On an IOException it marks the owner's
 * connection failed, finishes the stream with FAILURE_TRAILERS and rethrows. drainBuffer moves the
 * owner from state 5 to state 6. It detaches and clears the wrapped timeout, then hands any
 * non-empty header block, together with the stored RequestUrl, to the client's arrangement
 * handler.
 */
package unnamed;
import okio.Buffer;

import java.io.IOException;
import java.util.Objects;

public abstract class AbstractForwardingSource implements Source2 {
    public boolean closed;
    public final SourceOwner owner;
    public final RequestUrl buffer;
    public final DelegatingTimeout forwardingTimeout;

    public AbstractForwardingSource(SourceOwner sourceOwner, RequestUrl requestUrl) {
        Objects.requireNonNull(requestUrl);
        this.owner = sourceOwner;
        this.buffer = requestUrl;
        // owner.io.source is cast to RealSource, so any other source type makes construction fail
        // with ClassCastException.
        this.forwardingTimeout = new DelegatingTimeout(((RealSource) sourceOwner.io.source).upstream.timeout());
    }

    public final void drainBuffer(HeaderBlock headers) {
        Objects.requireNonNull(headers);
        SourceOwner sourceOwner = this.owner;
        byte state = sourceOwner.state;
        // State 6 means the stream is already finished, so repeated calls do nothing.
        if (state == 6) {
            return;
        }
        // Any state other than 5 or 6 goes to StateChecks.reportUnexpected, and the method returns
        // without touching the timeout or the state.
        if (state != 5) {
            StateChecks.reportUnexpected(sourceOwner.state, "state: ");
            return;
        }
        DelegatingTimeout forwardingTimeout = this.forwardingTimeout;
        IoTimeout timeout = forwardingTimeout.delegate;
        // The wrapper's delegate is swapped to IoTimeout.NONE first. The old delegate's deadline
        // and timeout are then cleared, so the upstream timer no longer applies through this
        // source.
        forwardingTimeout.delegate = IoTimeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        // The state becomes 6 before the headers are dispatched, so a drainBuffer call made during
        // dispatch returns at the first check.
        sourceOwner.state = 6;
        // An empty header block, or a missing client or arrangementKind, skips the dispatch. The
        // state change above still stands.
        if (headers.size() > 0) {
            ClientConfig client = sourceOwner.client;
            if (client != null) {
                ArrangementKind arrangementKind = client.arrangementKind;
                if (arrangementKind != null) {
                    HeaderDispatch.receive(arrangementKind, this.buffer, headers);
                }
            }
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            SourceOwner sourceOwner = this.owner;
            Objects.requireNonNull(sink);
            try {
                // lets javac accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                return ((RealSource) sourceOwner.io.source).read(sink, byteCount);
            } catch (IOException e) {
                // A failed read still finishes the stream (marking the connection failed, then
                // draining with FAILURE_TRAILERS) before the same IOException reaches the caller.
                sourceOwner.connection.markFailed();
                drainBuffer(SourceOwner.FAILURE_TRAILERS);
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final IoTimeout timeout() {
        // Callers get the wrapper rather than the upstream timeout, so they see the delegate swap
        // made in drainBuffer.
        return this.forwardingTimeout;
    }

    // rethrows checked exceptions that the overridden signature does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
