package unnamed;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioActionRunner implements Function0 {
    /** Selects the action run by invoke(). */
    public final byte kind;
    public final PlaylistHolder owner;

    /**
     * b selects the branch in invoke.
     */
    public PortfolioActionRunner(PlaylistHolder owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    /**
     * Kinds 0 to 2 log a cached-load event, an event and a completion, each for Portfolio. Any
     * other kind clears refreshPending and returns its previous value.
     */
    @Override
    public final Object invoke() {
        byte b = this.kind;
        PlaylistHolder owner = this.owner;
        switch (b) {
            case 0: {
                AnalyticsTracker3 g = owner.analyticsTracker;
                CacheSource origin = CacheSource.Cached;
                ReferenceKey key = ReferenceKey.Portfolio;

                Lazy sharedLazy = AnalyticsTracker3.sharedLazy;
                g.logCacheEvent(origin, key, null);

                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsTracker3 g = owner.analyticsTracker;
                ReferenceKey key = ReferenceKey.Portfolio;

                Lazy sharedLazy = AnalyticsTracker3.sharedLazy;
                g.logEvent(key, null);

                return Unit.INSTANCE;
            }
            case 2: {
                AnalyticsTracker3 g = owner.analyticsTracker;
                ReferenceKey key = ReferenceKey.Portfolio;

                Lazy sharedLazy = AnalyticsTracker3.sharedLazy;
                g.logCompletion(key, null);
                return Unit.INSTANCE;
            }
            default: {
                return owner.refreshPending.getAndSet(false);
            }
        }
    }
}
