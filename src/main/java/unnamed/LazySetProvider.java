/*
 * Builds one set on the first get from the values of every pending provider, then hands out
 * read-only views of that set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements ValueProvider {
    public volatile Set instances;
    public volatile Set pendingProviders;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops a thread that waited on the lock from rebuilding the set.
        if (this.instances == null) {
            synchronized (this) {
                if (this.instances == null) {
                    // Backed by a ConcurrentHashMap, so equal values collapse into one entry, and
                    // a provider that returns null makes add throw NullPointerException.
                    Set built = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (ValueProvider valueProvider : (Set<ValueProvider>) this.pendingProviders) {
                            built.add(valueProvider.get());
                        }
                        this.pendingProviders = null;
                    }
                    this.instances = built;
                }
            }
        }
        return Collections.unmodifiableSet(this.instances);
    }
}
