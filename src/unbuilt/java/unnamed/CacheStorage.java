/*
 * Holds one lazily loaded NavigationState for a store whose file name comes from a
 * ResolvedRequestKey. load reads it once under a lock from the SummaryBuilder and publishes it
 * through the volatile cachedValue. Depending on the state's metadata, load also queues CacheTask
 * work on the component executor. refresh fetches remotely through ApiClient, wraps the result in
 * a FallbackFuture, maps it with SummaryMapper and then notifies RefreshCallback.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

public final class CacheStorage {
    public static final CacheSerializer DEFAULT_SERIALIZER = new CacheSerializer((byte) 6);
    public static final ResolvedRequestKey DEFAULT_OPTIONS;
    public final ComponentHolder config;
    public final String fileName;
    public final boolean enabled;
    public final DiskPolicy diskPolicy;
    public volatile NavigationState cachedValue;
    public final ClientHolder2 lock;
    public final SummaryBuilder dataStore;

    static {
        StartupTaskFunction startupTaskFunction = StartupTaskFunction.EMPTY_ID;
        int flags = DiskPolicy.DEFAULT_FLAGS;
        CompactImmutableSet emptySet = CompactImmutableSet.EMPTY;
        // Default options are an empty id function, the flag off and an empty set.
        DEFAULT_OPTIONS = new ResolvedRequestKey(startupTaskFunction, false, emptySet);
    }

    public CacheStorage(ComponentHolder componentHolder, ResolvedRequestKey resolvedRequestKey) {
        this.config = componentHolder;
        Context context = componentHolder.appContext;
        String string = resolvedRequestKey.cachedString;
        // The derived name is memoised on the key object, so key.apply runs only the first time a
        // CacheStorage is built from that key.
        if (string == null) {
            string = (String) resolvedRequestKey.key.apply(context);
            resolvedRequestKey.cachedString = string;
        }
        this.fileName = string;
        this.enabled = resolvedRequestKey.flag;
        this.diskPolicy = resolvedRequestKey.source;
        this.cachedValue = null;
        this.lock = new ClientHolder2((byte) 29);
        this.dataStore = new SummaryBuilder(componentHolder, this.fileName);
    }

    public final NavigationState load() {
        NavigationState cached = this.cachedValue;
        // In this double-checked locking, the volatile read skips the lock once a state is cached,
        // and the re-read inside synchronized keeps two threads from both reading the store.
        if (cached == null) {
            NavigationState state;
            synchronized (this) {
                state = this.cachedValue;
                if (state == null) {
                    // Disk writes are allowed only around the read, and the previous policy is
                    // restored in finally even if read throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
                    try {
                        state = dataStore.read();
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    int status = ((CacheMeta) state.meta).status - 2;
                    // A meta status of 17 or 18 (15 or 16 after subtracting 2) skips the sync and
                    // every scheduled task.
                    if (status != 15 && status != 16) {
                        ComponentHolder holder = this.config;
                        holder.dataStore.sync();
                        // A stale state with an empty etag queues CacheTask kind 0 and is replaced
                        // by a default BalanceRecord that keeps the original meta.
                        if (((CacheMeta) state.meta).stale && ((String) state.etag).isEmpty()) {
                            holder.getExecutor().execute(new CacheTask(this, (byte) 0));
                            BalanceRecord defaultRecord = BalanceRecord.getDefaultInstance();
                            CacheMeta meta = (CacheMeta) state.meta;
                            state = new NavigationState(defaultRecord, meta);
                        } else {
                            // Otherwise CacheTask kind 2 is queued, and the state's secret is
                            // stored with this instance's disk policy and file name.
                            holder.getExecutor().execute(new CacheTask(this, (byte) 2));
                            holder.lazyHolder.store((SharedStorageSecret) state.secret, diskPolicy, fileName);
                            CacheDataStore holderStore = ((ComponentHolder) dataStore.holder).dataStore;
                            StorageTarget fileTarget = StorageTarget.FILE;
                            StorageSettings settings = holderStore.settings();
                            // Kind 1 is queued only when the settings are enabled, include the
                            // FILE target and are not restricted.
                            if (settings.isEnabled() && settings.getTargets().contains(fileTarget) && !settings.isRestricted()) {
                                holder.getExecutor().execute(new CacheTask(this, (byte) 1));
                            }
                        }
                    }
                    // With enabled set, a state whose status is 17 is returned but not cached, so
                    // the next load reads the store again.
                    if (!enabled || ((CacheMeta) state.meta).status != 17) {
                        this.cachedValue = state;
                    }
                }
            }
            return state;
        }
        return cached;
    }

    public final void refresh() {
        SummaryBuilder summaryBuilder = this.dataStore;
        ComponentHolder holder = (ComponentHolder) summaryBuilder.holder;
        RemoteStore remoteStore = (RemoteStore) holder.remoteStoreProvider.get();
        String storeName = (String) summaryBuilder.fileName;
        remoteStore.getClass();
        // These getClass calls throw NullPointerException early when the remote store or the name
        // is null.
        storeName.getClass();
        ApiClient api = remoteStore.api;
        RequestBuilder builder = RequestBuilders.newBuilder();
        builder.operation = new FetchOperation(storeName, (byte) 4);
        PendingTask task = api.execute(0, builder.build());
        TaskResultMapper mapper = new TaskResultMapper((byte) 4);
        FutureBase future = RemoteStore.toFuture(task.continueWith(DirectExecutor.INSTANCE, mapper));
        StartupTaskFunction fallback = StartupTaskFunction.FALLBACK;
        BackgroundExecutor executor = holder.getExecutor();
        int mode = TransformFuture.MODE;
        FallbackFuture fallbackFuture = new FallbackFuture(future, fallback);
        // The fallback future is added as a listener on the fetch future and runs through
        // ExecutorWrappers.wrap around the component executor.
        future.addListener(fallbackFuture, ExecutorWrappers.wrap(executor, fallbackFuture));
        SummaryMapper summaryMapper = new SummaryMapper(summaryBuilder, (byte) 0);
        ComponentHolder config = this.config;
        // SummaryMapper is applied to the fallback future's result on the config executor.
        // RefreshCallback listens on that transformed future and also receives the fallback
        // future.
        TransformFuture.transform(fallbackFuture, summaryMapper, config.getExecutor()).addListener(new RefreshCallback(this, fallbackFuture, (byte) 25), config.getExecutor());
    }
}
