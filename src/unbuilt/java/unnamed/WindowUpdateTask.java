/*
 * Deferred task that sends an HTTP/2 window update for one stream through the connection's frame
 * writer. If the write throws an IOException, the connection is closed with PROTOCOL_ERROR as both
 * error codes.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int increment;
    public final int streamId;

    public WindowUpdateTask(Http2Connection connection, int streamId, int increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        int increment = this.increment;
        try {
            connection.frameWriter.windowUpdate(streamId, increment, true);
        }
        catch(IOException exception) {
            CancelReason errorCode = CancelReason.PROTOCOL_ERROR;
            // The failure is handled here rather than rethrown, so invoke returns Unit whether or
            // not the write succeeds.
            connection.close(errorCode, errorCode, exception);
        }
        return Unit.INSTANCE;
    }
}
