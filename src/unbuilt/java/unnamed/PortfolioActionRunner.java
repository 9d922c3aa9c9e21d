/*
 * Zero-argument callback whose kind selects one action on the owner. Kinds 0, 1 and 2 report the
 * portfolio load to the analytics tracker as finished from cache, as started, or as completed, and
 * return Unit. Any other kind clears the owner's refresh-pending flag.
 */
package unnamed;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioActionRunner implements Function0 {
    /** Selects the action run by invoke(). */
    public final byte kind;
    public final PlaylistHolder owner;

    public PortfolioActionRunner(PlaylistHolder owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PlaylistHolder owner = this.owner;
        switch (b) {
            case 0: {
                ReferenceTracker g = owner.analyticsTracker;
                CacheSource origin = CacheSource.Cached;
                ReferenceKey key = ReferenceKey.Portfolio;

                Lazy sharedLazy = ReferenceTracker.sharedLazy;
                g.onLoadFinished(origin, key, null);

                return Unit.INSTANCE;
            }
            case 1: {
                ReferenceTracker g = owner.analyticsTracker;
                ReferenceKey key = ReferenceKey.Portfolio;

                Lazy sharedLazy = ReferenceTracker.sharedLazy;
                g.onLoadStarted(key, null);

                return Unit.INSTANCE;
            }
            case 2: {
                ReferenceTracker g = owner.analyticsTracker;
                ReferenceKey key = ReferenceKey.Portfolio;

                Lazy sharedLazy = ReferenceTracker.sharedLazy;
                g.logCompletion(key, null);
                return Unit.INSTANCE;
            }
            default: {
                // Returns the flag's previous value instead of Unit, so the caller learns whether
                // a refresh was pending, and the flag is cleared in the same atomic step.
                return owner.refreshPending.getAndSet(false);
            }
        }
    }
}
