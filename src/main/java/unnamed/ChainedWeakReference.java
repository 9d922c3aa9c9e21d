/*
 * A weak key reference that also holds another WeakKeyReference, which getParent returns as its
 * parent.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ChainedWeakReference extends WeakKeyReference {

    public final WeakKeyReference node;

    public ChainedWeakReference(final ReferenceQueue referenceQueue, final Object object, final int i, final WeakKeyReference weakReference) {
        super(referenceQueue, object, i);
        this.node = weakReference;
    }

    @Override
    public final KeyedNode getParent() {
        return this.node;
    }
}
