/*
 * Runs one of four per-app jobs on the owning MeasurementService's context, chosen by the kind
 * byte fixed at construction. Kind 0 does the most work: an optional store update, then draining
 * pending uploads in bounded rounds, then possibly scheduling an sgtm client-side upload. Kinds 1,
 * 2 and any other value hand the zzt straight to processApp, resetApp or updateApp. Every branch
 * calls checkInitialized on the context first.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzt;

public final class AppTaskRunnable implements Runnable {
    public final zzt app;
    public final MeasurementService owner;
    public final byte kind;

    public AppTaskRunnable(MeasurementService service, zzt app, byte b) {
        this.kind = b;
        this.app = app;
        this.owner = service;
    }

    @Override
    public final void run() {
        // Counts rounds of the sgtm drain loop in kind 0.
        int i = 0;
        byte b = this.kind;
        zzt app = this.app;
        MeasurementService service = this.owner;
        switch (b) {
            case 0:
                MeasurementContext context = service.context;
                // These three checks come before any store or config access in kinds 0 and 1;
                // kinds 2 and 3 call only checkInitialized.
                context.checkInitialized();
                context.getScheduler().checkOnWorkerThread();
                context.ensureStarted();
                ComposeUtils9.checkNotNull(app);
                // app must be non-null and app.c non-empty before app.c is passed on below.
                ComposeUtils9.checkNotEmpty(app.c);
                if (((Boolean) ConfigFlags.backgroundCleanupEnabled.get(null)).booleanValue()) {
                    MeasurementStore store = context.store;
                    MeasurementContext.ensureRegistered(store);
                    store.updateForApp(app.c, app.K3);
                }
                if (context.getConfig().isEnabled(null, ConfigFlags.timeBasedUploadEnabled)) {
                    context.getClock().getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    int maxBatches = context.getConfig().getIntValue(null, ConfigFlags.maxUploadBatches);
                    context.getConfig();
                    Long window = (Long) ConfigFlags.uploadWindowMillis.get(null);
                    // Example: now is 1,000,000 ms and the window is 60,000 ms, so the cutoff is
                    // 940,000. Each round calls uploadPending once, and the loop ends after
                    // maxBatches rounds or at the first false, so all the work sits in the loop
                    // condition.
                    long cutoff = currentTimeMillis - window.longValue();
                    for (int i2 = 0; i2 < maxBatches && context.uploadPending(cutoff, null); i2++) {
                    }
                } else {
                    context.getConfig();
                    // Without the time flag, maxUploadsPerRun caps the rounds, and uploadPending
                    // gets cutoff 0 plus app.c instead of a null second argument.
                    long maxUploads = ((Integer) ConfigFlags.maxUploadsPerRun.get(null)).intValue();
                    for (int i3 = 0; i3 < maxUploads && context.uploadPending(0L, app.c); i3++) {
                    }
                }
                String appId = app.c;
                AppRegistry registry = context.appRegistry;
                // When sgtmClientUploadEnabled is on for this app, the method returns inside this
                // block either way. The ordinal-based path below runs only when the flag is off.
                if (context.getConfig().isEnabled(appId, ConfigFlags.sgtmClientUploadEnabled)) {
                    registry.checkThread();
                    if (registry.getUploadConfig(app.c).clientType == ClientType.SGTM_CLIENT) {
                        context.getLogger().debug.log(app.c, "[sgtm] Going background, trigger client side upload. appId");
                        int batchLimit = context.getConfig().getIntValue(app.c, ConfigFlags.maxUploadBatches);
                        // The same bounded drain as above, capped by this app's maxUploadBatches
                        // value; i is still 0 from the top of run.
                        while (i < batchLimit && context.uploadPending(0L, app.c)) {
                            i++;
                        }
                        context.getClock().getClass();
                        // The upload is scheduled with the wall-clock time read after the drain
                        // finishes.
                        context.scheduleUpload(System.currentTimeMillis(), app.c);
                        return;
                    }
                    return;
                }
                int clientType = ClassRegistry.ordinalOf(app.H3);
                String registeredAppId = app.c;
                registry.checkThread();
                // This needs ordinal 2 from app.H3 and a registry that does not exclude app.c. The
                // stored app info must then exist, carry an sgtm config and have a non-empty
                // upload URL before an upload is scheduled.
                if (clientType == 2 && !AppRegistry.isExcluded(registeredAppId)) {
                    AppDatabase database = registry.owner.database;
                    MeasurementContext.ensureRegistered(database);
                    AppInfo appInfo = database.getAppInfo(registeredAppId);
                    if (appInfo != null && appInfo.hasSgtmConfig() && !appInfo.getSgtmConfig().getUploadUrl().isEmpty()) {
                        context.getLogger().debug.log(app.c, "[sgtm] Going background, trigger client side upload. appId");
                        context.getClock().getClass();
                        context.scheduleUpload(System.currentTimeMillis(), app.c);
                        return;
                    }
                }
                return;
            case 1:
                MeasurementContext context2 = service.context;
                context2.checkInitialized();
                context2.getScheduler().checkOnWorkerThread();
                context2.ensureStarted();
                // Only the emptiness of app.c is checked here; a null app fails at that
                // dereference.
                ComposeUtils9.checkNotEmpty(app.c);
                context2.processApp(app);
                return;
            case 2:
                MeasurementContext context3 = service.context;
                context3.checkInitialized();
                context3.resetApp(app);
                return;
            default:
                MeasurementContext context4 = service.context;
                context4.checkInitialized();
                context4.updateApp(app);
                return;
        }
    }
}
