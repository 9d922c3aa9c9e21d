/*
 * A set of callbacks for handling pushed payloads: delivering one, matching a payload against a
 * buffer, checking readiness, filtering Modifier nodes and reporting a priority.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface PushHandler {
    void deliver(ByteArrayBuilder buf, long txid, Payload payload, int seq, boolean done);

    boolean matches(Payload payload, ByteArrayBuilder buf);

    boolean isReady(ByteArrayBuilder buf);

    boolean filter(Modifier.Node node);

    /**
     * Defaults to accepting every node; implementations override it to narrow that.
     */
    default boolean canHandle(Modifier.Node node) {
        return true;
    }

    int priority();
}
