/*
 * Drives one start/stop lifecycle for syncing entries from a SyncClient. start() stores the client
 * and spec, builds request keys from the spec ids, runs a start task on the executor and
 * subscribes to the spec's presence store. stop() reverses all of this. Entries passed to
 * enqueue() are dispatched on LocaleStorage's executor and kept in pendingEntries by key, under
 * startLock, until cancelKey() or stop() takes them out. start, stop, enqueue and scheduleSync
 * check the started flag first, so each of them does nothing in the wrong state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncCoordinator {
    public final Executor executor;
    public final TaskScheduler scheduler;
    public WalletDelegateAdapter owner;
    public final Object startLock;
    public final Object stateLock;
    public CameraSetup syncParams;
    public SyncClient client;
    public CameraPresenceStore session;
    /**
     * Volatile, so other threads see the list that start() builds; stop() resets it to fx5.c.
     */
    public volatile List keys;
    public final AtomicBoolean started;
    public final CopyOnWriteArrayList startListeners;
    public final CopyOnWriteArrayList stopListeners;
    public final LinkedHashMap pendingEntries;
    /**
     * The latest scheduled sync; stop() cancels it under stateLock.
     */
    public ScheduledFuture pendingTask;
    public final SwitchSubscriber callback;

    public SyncCoordinator(Executor executor, TaskScheduler scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.startLock = new Object();
        this.stateLock = new Object();
        this.callback = new SwitchSubscriber(this, (byte) 0);
        this.keys = fx5.c;
        this.started = new AtomicBoolean(false);
        this.startListeners = new CopyOnWriteArrayList();
        this.stopListeners = new CopyOnWriteArrayList();
        this.pendingEntries = new LinkedHashMap();
    }

    /**
     * Does nothing without a client. An IllegalArgumentException from the lookup is swallowed, and
     * enqueue() then drops keys that are already pending.
     */
    public final void refreshKey(String key) {
        SyncClient repo = this.client;
        if (repo != null) {
            try {
                kz2 dto = repo.findEntry(key).createContent();
                dto.getClass();
                this.enqueue(dto);
            } catch (IllegalArgumentException ignored) {
            }

        }
    }

    /**
     * Each non-empty set goes to every listener in stopListeners on that listener's own executor.
     * Added sets go through SwitchRunnable and removed sets through DispatchRunnable6.
     */
    public final void notifyListeners(Set added, Set removed) {
        if (!added.isEmpty()) {
            added.size();

            for (SyncListener listener : (CopyOnWriteArrayList<SyncListener>) this.stopListeners) {
                listener.executor.execute(new SwitchRunnable(listener, added));
            }
        }

        if (!removed.isEmpty()) {
            removed.size();

            for (SyncListener listener : (CopyOnWriteArrayList<SyncListener>) this.stopListeners) {
                listener.executor.execute(new DispatchRunnable6(listener, removed, (byte) 12));
            }
        }

    }

    public final void cancelKey(String key) {
        synchronized (this.startLock) {
            // The key is removed even when no client is set. The callback is dispatched only if
            // one was pending and a client exists.
            ValueCallback2 callback = (ValueCallback2) this.pendingEntries.remove(key);
            SyncClient repo = this.client;
            if (callback != null && repo != null) {
                try {
                    SurfaceController entry = repo.findEntry(key);
                    ScheduledExecutorService service = LocaleStorage.getExecutor();
                    DispatchRunnable6 runnable = new DispatchRunnable6(entry, callback, (byte) 13);
                    ((TaskScheduler) service).execute(runnable);
                } catch (IllegalArgumentException ignored) {
                }

            }
        }
    }

    /**
     * Does nothing for a mask of 0 or less, or while stopped. Mask 3 runs at once, and any other
     * positive mask runs after 400 ms.
     */
    public final void scheduleSync(int mask, List targetKeys) {
        if (mask > 0 && this.started.get()) {
            long delayMs = mask == 3 ? 0L : 400L;
            Runnable runnable = new RetryRunnable(this, targetKeys, mask, (byte) 0);
            this.pendingTask = this.scheduler.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
        }

    }

    public final void enqueue(kz2 entry) {
        String key = entry.f();
        key.getClass();
        // Entries are accepted only while started, and at most one is pending per key. A second
        // enqueue of the same key before its removal is dropped.
        if (this.started.get()) {
            synchronized (this.startLock) {
                if (!this.pendingEntries.containsKey(key)) {
                    KeyRemover callback = new KeyRemover(this, key);
                    ScheduledExecutorService service = LocaleStorage.getExecutor();
                    Runnable runnable = new DispatchRunnable6(entry, callback, (byte) 11);
                    ((TaskScheduler) service).execute(runnable);
                    // Recorded inside the same lock as the containsKey check, so two threads
                    // cannot both dispatch the same key.
                    this.pendingEntries.put(key, callback);
                }

            }
        }
    }

    public final void stop() {
        // getAndSet lets only the call that flips started from true run the teardown.
        if (this.started.getAndSet(false)) {
            synchronized (this.stateLock) {
                Future task = this.pendingTask;
                if (task != null) {
                    task.cancel(false);
                }

                this.pendingTask = null;
            }

            CameraPresenceStore presence = this.session;
            if (presence != null) {
                presence.removeListener(this.callback);
            }

            Map map = null;
            // Pending callbacks are copied and cleared under the lock, then dispatched outside it.
            synchronized (this.startLock) {
                if (!this.pendingEntries.isEmpty()) {
                    map = kotlin.collections.MapsKt.toMap(this.pendingEntries);
                    this.pendingEntries.clear();
                }
            }

            if (map != null) {
                SyncClient repo = this.client;
                if (repo != null) {
                    Iterable entries = repo.allEntries();
                    ArrayList infos = new ArrayList();

                    // Null controllers and null contents are skipped. Each pending callback then
                    // gets the current non-null entry contents along with its key.
                    for (SurfaceController controller : (Iterable<SurfaceController>) entries) {
                        kz2 info;
                        if (controller != null) {
                            info = controller.createContent();
                        } else {
                            info = null;
                        }

                        if (info != null) {
                            infos.add(info);
                        }
                    }

                    map.size();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        ValueCallback2 callback = (ValueCallback2) entry.getValue();
                        ScheduledExecutorService service = LocaleStorage.getExecutor();
                        Runnable runnable = new DispatchRunnable4(infos, callback, key, (byte) 5);
                        ((TaskScheduler) service).execute(runnable);
                    }
                }
            }

            // These fields are cleared last, after the pending callbacks are dispatched, so a
            // later start() begins from empty state.
            this.owner = null;
            this.startListeners.clear();
            this.stopListeners.clear();
            this.keys = fx5.c;
            this.syncParams = null;
            this.client = null;
        }
    }

    public final void start(WalletDelegateAdapter remote, CameraSetup spec, SyncClient repo) {
        spec.getClass();
        repo.getClass();
        // A start() made while already started is ignored, along with its arguments.
        if (this.started.compareAndSet(false, true)) {
            this.owner = remote;
            Set ids = spec.getIds();
            ids.getClass();
            Iterable idList = (Iterable) ids;
            // Builds one request per spec id through PaymentUtils.createRequest, with its other
            // two arguments null.
            ArrayList targets = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(idList, 10));
            for (String id : (Iterable<String>) idList) {
                id.getClass();
                targets.add(PaymentUtils.createRequest(id, null, null));
            }
            this.keys = targets;
            this.syncParams = spec;
            this.client = repo;
            // The presence store must be a CameraPresenceStore or this cast throws; a null store
            // skips subscribing.
            this.session = (CameraPresenceStore) spec.presenceStore;
            Runnable runnable = new StartRunnable(this, (byte) 1);
            this.executor.execute(runnable);
            CameraPresenceStore trigger = this.session;
            if (trigger != null) {
                Executor executor = this.executor;
                // The listener runs on this.executor, the same executor as the start task.
                trigger.addListener(new ExecutorWrapper(executor), this.callback);
            }

        }
    }
}
