/*
 * Runnable that runs one of several per-app jobs against a measurement context, chosen by the
 * taskType byte fixed at construction. Type 0 updates the stored app record when a config flag is
 * on. Type 1 deletes every row for the appId string from fourteen SQLite tables and may then
 * rebuild the app. Type 2 validates the info and then prepares and processes it, and any other
 * type only processes it. Every branch first calls checkStarted on the context, and types 0 and 2
 * also require the worker thread and an initialized context.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;

public final class AppDataTask implements Runnable {
    public final byte taskType;
    public final zzt appInfo;
    public final ServiceHolder service;

    public AppDataTask(ServiceHolder service, zzt appInfo, byte taskType) {
        this.taskType = taskType;
        this.appInfo = appInfo;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.service.context.checkStarted();
                this.service.context.getScheduler().checkOnWorkerThread();
                this.service.context.checkInitialized();
                BigIntCodec.checkNotNull(this.appInfo);
                String appId = this.appInfo.c;
                BigIntCodec.checkNotEmpty(appId);
                // The flag is read with a null argument. The app record is updated only when the
                // flag is true; otherwise the task ends without doing anything more.
                if (((Boolean) ConfigFlags.appDataFlag.get(null)).booleanValue()) {
                    MeasurementContext.ensureReady(this.service.context.eventStore);
                    this.service.context.eventStore.updateApp(appId, this.appInfo.K3);
                    return;
                }
                return;
            case 1:
                this.service.context.checkStarted();
                // A copy of deferredIds is taken into deferredIdsCopy before the reset. When
                // deferredIds is null, the earlier copy is left as it is.
                if (this.service.context.deferredIds != null) {
                    this.service.context.deferredIdsCopy = new ArrayList();
                    this.service.context.deferredIdsCopy.addAll(this.service.context.deferredIds);
                }
                EventStore store = this.service.context.eventStore;
                MeasurementContext.ensureReady(store);
                MeasurementService storeService = (MeasurementService) store.service;
                // The one-element argument array binds the same id to every app_id=? placeholder
                // below.
                String[] args = new String[1];
                String resetAppId = this.appInfo.c;
                args[0] = resetAppId;
                // The id is checked for null and emptiness only after it has been placed in args,
                // but before any delete runs.
                BigIntCodec.checkNotNull(resetAppId);
                BigIntCodec.checkNotEmpty(resetAppId);
                store.checkOnWorkerThread();
                store.ensureOpen();
                try {
                    SQLiteDatabase database = store.getDatabase();
                    // The per-table counts are summed; for example, 1 app row plus 20 events plus
                    // 3 user attributes gives 24 in the log. If a delete throws, the tables
                    // deleted before it stay cleared and the catch below logs the error.
                    int deleted = database.delete("apps", "app_id=?", args) + database.delete("events", "app_id=?", args) + database.delete("events_snapshot", "app_id=?", args) + database.delete("user_attributes", "app_id=?", args) + database.delete("conditional_properties", "app_id=?", args) + database.delete("raw_events", "app_id=?", args) + database.delete("raw_events_metadata", "app_id=?", args) + database.delete("queue", "app_id=?", args) + database.delete("audience_filter_values", "app_id=?", args) + database.delete("main_event_params", "app_id=?", args) + database.delete("default_event_params", "app_id=?", args) + database.delete("trigger_uris", "app_id=?", args) + database.delete("upload_queue", "app_id=?", args) + database.delete("diagnostic_signals", "app_id=?", args);
                    // Only a nonzero total is logged, so resetting an id with no stored rows stays
                    // silent.
                    if (deleted > 0) {
                        AppLogger2 logger = storeService.logger;
                        MeasurementService.checkReady(logger);
                        logger.verboseLog.log(resetAppId, deleted, "Reset analytics data. app, records");
                    }
                } catch (SQLiteException e) {
                    AppLogger2 logger = storeService.logger;
                    MeasurementService.checkReady(logger);
                    logger.errorLog.log(AppLogger2.safeAppId(resetAppId), e, "Error resetting analytics data. appId, error");
                }
                // When appInfo.w is true, the app is rebuilt from the same appInfo after the
                // reset, whether or not the deletes succeeded.
                if (this.appInfo.w) {
                    this.service.context.rebuildApp(this.appInfo);
                    return;
                }
                return;
            case 2:
                this.service.context.checkStarted();
                this.service.context.getScheduler().checkOnWorkerThread();
                this.service.context.checkInitialized();
                // Unlike type 0, this branch checks the id only for emptiness before
                // prepareAppInfo and then processAppInfo run, in that order.
                BigIntCodec.checkNotEmpty(this.appInfo.c);
                this.service.context.prepareAppInfo(this.appInfo);
                this.service.context.processAppInfo(this.appInfo);
                return;
            // Any type other than 0, 1 or 2 skips the worker-thread and initialization checks and
            // goes straight to processAppInfo.
            default:
                this.service.context.checkStarted();
                this.service.context.processAppInfo(this.appInfo);
                return;
        }
    }
}
