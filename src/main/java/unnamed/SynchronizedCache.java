/*
 * Wraps a Clearable so that clearing runs under one per-instance lock. clear runs clearIfDirty,
 * which calls the delegate only when dirty is set and a delegate exists, then resets dirty either
 * way.
 */
package unnamed;

public final class SynchronizedCache implements Clearable {

    public final Clearable delegate;
    public final Object lock;
    public boolean dirty;

    public SynchronizedCache(final Clearable delegate) {
        this.delegate = delegate;
        this.lock = new Object();
    }

    public final void clearIfDirty() {
        synchronized (this.lock) {
            if (this.dirty) {
                final Clearable object = this.delegate;
                if (object != null) {
                    object.clear();
                }
            }
            // The flag is reset inside the lock even when nothing was cleared, so a dirty flag
            // with a null delegate is simply dropped.
            this.dirty = false;
        }
    }

    /**
     * Returns only after any clearIfDirty running on another thread has left the lock.
     */
    public final void waitForLock () {
        // Only acquires and releases the lock.
        synchronized(this.lock){
        }
    }

    @Override
    public final void clear() {
        clearIfDirty();
    }
}
