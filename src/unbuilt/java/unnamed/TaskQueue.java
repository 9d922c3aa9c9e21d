/*
 * Bundles a node context with its own batch, a running flag that starts false, and an initially
 * empty pending list.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskQueue {
    public final NodeContext nodeContext;
    public final HermesBatch batch;
    public boolean running;
    public final ArrayList pending;

    public TaskQueue(NodeContext nodeContext) {
        this.nodeContext = nodeContext;
        this.batch = new HermesBatch((byte) 0x17);
        this.pending = new ArrayList();
    }
}
