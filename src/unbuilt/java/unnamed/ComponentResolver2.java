/*
 * Lazily creates one shared DeferredScope and keeps it in cachedResolver, without locks. The
 * reference may hold null, a ResolverProvider to build from, or the finished DeferredScope, and
 * getResolver replaces either of the first two with the third by compare-and-set.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ComponentResolver2 {
    public static final AtomicReference cachedResolver = new AtomicReference((Object)null);

    public static final DeferredScope getResolver(Context context) {
        AtomicReference reference = cachedResolver;
        Object current = reference.get();
        DeferredScope cached;
        // Fast path: once a DeferredScope is stored, every call returns it without creating
        // anything.
        if (current instanceof DeferredScope) {
            cached = (DeferredScope)current;
        } else {
            cached = null;
        }

        if (cached == null) {
            DeferredScope created = null;

            while (true) {
                Object value = reference.get();
                DeferredScope candidate;
                // Another thread already stored a scope; swapping it for itself below succeeds and
                // returns that scope.
                if (value instanceof DeferredScope) {
                    candidate = (DeferredScope)value;
                } else {
                    // created survives retries, so one call builds at most one scope even when the
                    // loop repeats.
                    if (created == null) {
                        Context applicationContext = context.getApplicationContext();
                        ResolverProvider provider;
                        if (value instanceof ResolverProvider) {
                            provider = (ResolverProvider)value;
                        } else {
                            provider = null;
                        }

                        // Source order: a provider held in the reference, then an application
                        // context that is itself a ResolverProvider, then DefaultResolverFactory.
                        if (provider != null) {
                            created = provider.create(applicationContext);
                        } else {
                            ResolverProvider appProvider;
                            if (applicationContext instanceof ResolverProvider) {
                                appProvider = (ResolverProvider)applicationContext;
                            } else {
                                appProvider = null;
                            }

                            if (appProvider != null) {
                                created = appProvider.create(applicationContext);
                            } else {
                                created = DefaultResolverFactory.INSTANCE.create(applicationContext);
                            }
                        }
                    }

                    candidate = created;
                }

                // Retry from the top if another thread replaced the value in between.
                do {
                    // Only the thread whose swap succeeds returns its own scope; a thread that
                    // loses drops what it built and returns the stored scope on the next pass.
                    if (reference.compareAndSet(value, candidate)) {
                        return candidate;
                    }
                } while(reference.get() == value);
            }
        }

        return cached;
    }
}
