/*
 * Deferred action chosen by kind: kinds 0 and 2 send a CANCEL reset for a stream and then drop it
 * from the connection's pending streams, kind 1 only drops it, and any other kind looks up an
 * entry in a drag payload by the same index. Each constructor fixes the kind, and target must hold
 * the matching type because invoke casts it.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamCancelTask implements Function0 {
    public final byte kind;
    public final Object target;
    public final int streamId;

    /**
     * The list and flag are ignored; this form always builds kind 2.
     */
    public StreamCancelTask(MultiplexedConnection connection, int streamId, List list, boolean z) {
        this.kind = 2;
        this.target = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MultiplexedConnection connection = (MultiplexedConnection) this.target;
                int streamId = this.streamId;
                // Throws NullPointerException if the connection has no observer.
                connection.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // If the reset write throws IOException, the removal below is skipped and the
                    // error swallowed; invoke still returns Unit.
                    connection.writer.resetStream(streamId, CancelReason.CANCEL);
                    // Pending streams are guarded by the connection's own monitor.
                    synchronized (connection) {
                        connection.pendingStreams.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MultiplexedConnection connection = (MultiplexedConnection) this.target;
                int streamId = this.streamId;
                connection.observer.getClass();
                synchronized (connection) {
                    connection.pendingStreams.remove(streamId);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MultiplexedConnection connection = (MultiplexedConnection) this.target;
                int streamId = this.streamId;
                connection.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(streamId, CancelReason.CANCEL);
                    synchronized (connection) {
                        connection.pendingStreams.remove(streamId);
                    }
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                DragPayload payload = (DragPayload) this.target;
                int streamId = this.streamId;
                // Here streamId serves as a position in the payload's entries.
                return payload.content.entries.itemAt(streamId);
            }
        }
    }

    /**
     * The third argument is ignored.
     */
    public StreamCancelTask(MultiplexedConnection connection, int streamId, Object o, byte kind) {
        this.kind = kind;
        this.target = connection;
        this.streamId = streamId;
    }

    /**
     * Payload tasks always get kind 3, which invoke handles in its default branch.
     */
    public StreamCancelTask(DragPayload payload, int streamId) {
        this.kind = 3;
        this.target = payload;
        this.streamId = streamId;
    }
}
