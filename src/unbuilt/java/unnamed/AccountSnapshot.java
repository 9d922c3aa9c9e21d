/*
 * Interface joining SessionChannel and Handler2 with metadata, active, status and timestamp
 * getters.
 */
package unnamed;

import java.util.Map;

public interface AccountSnapshot extends SessionChannel, Handler2 {
    Map getMetadata();

    boolean isActive();

    SnapshotStatus getStatus();

    long getTimestamp();
}
