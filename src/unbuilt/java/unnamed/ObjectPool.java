/*
 * Recycles objects in last-in-first-out order behind a lock on the pool itself, and falls back to
 * the factory when nothing is stored.
 */
package unnamed;
import kotlin.collections.ArrayDeque;

import kotlin.jvm.functions.Function0;

public final class ObjectPool {
    public final Function0 factory;
    public final ArrayDeque items;

    public ObjectPool(Function0<? extends Object> function0) {
        this.factory = function0;
        this.items = new ArrayDeque();
    }

    // Reuses a pooled instance, or creates a new one when the pool is empty.
    public final Object acquire() {
        Object obj;
        synchronized (this) {
            ArrayDeque items = this.items;
            if (items.isEmpty()) {
                obj = null;
            } else {
                obj = items.removeLast();
            }
        }
        // The factory runs outside the lock, and a stored null is treated as a miss.
        if (obj == null) {
            return this.factory.invoke();
        }
        return obj;
    }

    public final void release(Object obj) {
        synchronized (this) {
            // Once the pool holds PoolLimits.maxSize items, released objects are dropped instead
            // of stored.
            if (this.items.size() < PoolLimits.maxSize) {
                this.items.addLast(obj);
            }
        }
    }
}
