/*
 * A Releasable that, on release, clears the holder's atomic reference only if it still points at
 * the target, and leaves it alone if another value has replaced it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceDisposer implements Releasable {

    public final SerializableAnchor target;
    public final StateHolder holder;

    /**
     * The disposable argument is accepted but not stored.
     */
    public ReferenceDisposer(
        ResourceOwner disposable, SerializableAnchor disposer, StateHolder handle) {
        this.target = disposer;
        this.holder = handle;
    }

    @Override
    public final void release() {
        SerializableAnchor entry = this.target;
        if (entry != null) {
            StateHolder holder = this.holder;
            holder.getClass();
            AtomicReference slot = holder.reference;
            while (true) {
                // Returns once the CAS clears the slot, or once the slot holds something else; it
                // loops again only when the CAS failed yet the slot still reads as the target.
                if (slot.compareAndSet(entry, null) ||
                    slot.get() != entry) {
                    return;
                }
            }
        }
    }
}
