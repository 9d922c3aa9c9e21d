/*
 * Holds an application Context and memoized providers built from the constructor's arguments, and
 * passes the same memoized primary, secondary and tertiary providers to both a ContextDataStore
 * and a ContextRepository. getState reads its value from the memoized primary provider. The static
 * ensureInitialized fills IconWidgets.cachedValueB when nothing is pending.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ComponentHolder {
    public static volatile ComponentHolder instance;
    public static final Object INSTANCE_LOCK = new Object();
    public static final AtomicReference pendingInstance = new AtomicReference();
    public static final ValueProvider2 defaultProvider;
    public final Context appContext;
    public final ValueProvider2 primaryProvider;
    public final ValueProvider2 secondaryProvider;
    public final ValueProvider2 tertiaryProvider;
    public final ContextDataStore dataStore;
    public final ValueProvider2 configProvider;
    public final SummaryBuilder lazyHolder;
    public final ContextRepository repository;

    static {
        defaultProvider = ProviderUtils.memoize(FlagProviderKind.CONFIG_FLAG_FOUR);
    }

    public ComponentHolder(Context context, ValueProvider2 primary, ValueProvider2 secondary, ValueProvider2 tertiary, ValueProvider2 extra, ValueProvider2 config) {
        this.lazyHolder = new SummaryBuilder();
        final Context appContext = context.getApplicationContext();
        // Each getClass call throws NullPointerException on a null argument, so a missing context
        // or provider fails before any field is assigned.
        appContext.getClass();
        primary.getClass();
        secondary.getClass();
        tertiary.getClass();
        extra.getClass();
        config.getClass();
        final ValueProvider2 memoizedPrimary = ProviderUtils.memoize(primary);
        final ValueProvider2 memoizedSecondary = ProviderUtils.memoize(secondary);
        // Only the tertiary provider is wrapped in a ProviderAdapter before memoizing, and the
        // repository receives that adapted form.
        final ValueProvider2 memoizedTertiary = ProviderUtils.memoize(new ProviderAdapter(tertiary, (byte) 9));
        ProviderUtils.memoize(extra);
        final ValueProvider2 memoizedConfig = ProviderUtils.memoize(config);
        this.appContext = appContext;
        this.primaryProvider = memoizedPrimary;
        this.secondaryProvider = memoizedSecondary;
        this.tertiaryProvider = memoizedTertiary;
        // The store and repository get the same provider objects that the fields hold, not new
        // wrappers.
        this.dataStore = new ContextDataStore(appContext, memoizedPrimary, memoizedSecondary);
        this.configProvider = memoizedConfig;
        this.repository = new ContextRepository(appContext, memoizedPrimary, memoizedTertiary, memoizedSecondary);
    }

    public static void ensureInitialized() {
        // Empty block only waits until the lock is free.
        synchronized (IconWidgets.lock) {
        }
        // A value already in cachedValueB stays in place, and nothing is stored while
        // pendingInstance holds something.
        if (pendingInstance.get() == null && IconWidgets.cachedValueB == null) {
            IconWidgets.cachedValueB = new WalletException((byte) 25);
        }
    }

    public final CloseableScheduledExecutor getState() {
        // Throws ClassCastException if the primary provider yields any other type.
        return (CloseableScheduledExecutor) this.primaryProvider.get();
    }
}
