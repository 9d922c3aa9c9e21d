/*
 * Phantom reference to a TrackedResource that is enqueued on the given queue once the resource
 * becomes phantom reachable. It carries the pending set for the code that drains that queue, since
 * get always returns null on a phantom reference.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class PendingPhantomRef extends PhantomReference<TrackedResource>
{
    public final Set pending;

    public PendingPhantomRef(TrackedResource referent, ReferenceQueue<TrackedResource> queue, Set pending, DisposeHandle selectInstance) {
        super(referent, queue);
        this.pending = pending;
    }
}
