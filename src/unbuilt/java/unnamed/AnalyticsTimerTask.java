/*
 * Runs one of two analytics jobs on a controller's MeasurementService, picked by kind. Kind 0
 * stores millis as the session timeout and logs it. Any other kind resets analytics: it restarts
 * the session clock and clears storage. It clears or zeroes the session preferences, with millis
 * as the reset time. It then clears the data store, schedules an AppInfoTask, resets the event
 * tracker and records on the controller whether the service was disabled.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTimerTask implements Runnable {
    // 0 applies a new session timeout, any other value resets the analytics data
    public final byte kind;
    public final long millis;
    public final AnalyticsController controller;

    /**
     * Kind 1 keeps the controller without a null check, while every other kind rejects a null
     * controller here rather than failing later in run.
     */
    public AnalyticsTimerTask(final AnalyticsController controller, final long millis, final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.millis = millis;
                this.controller = controller;
                return;
            default: {
                this.millis = millis;
                Objects.requireNonNull(controller);
                this.controller = controller;
                return;
            }
        }
    }

    @Override
    public final void run() {
        final long millis = this.millis;
        final AnalyticsController controller = this.controller;
        switch (this.kind) {
            case 0: {
                final MeasurementService service = (MeasurementService) controller.host;
                final SessionPrefs prefs = service.prefs;
                // The prefs component is verified before its timeout is written.
                MeasurementService.verifyComponent(prefs);
                prefs.sessionTimeout.set(millis);
                final AppLogger2 logger = service.logger;
                MeasurementService.verifyLogger(logger);
                logger.verbose.logValue(millis, "Session timeout duration set");
                return;
            }
            default: {
                // Checks the controller's thread and initialisation before any store is touched.
                controller.checkThread();
                controller.checkInitialized();
                final MeasurementService service = (MeasurementService) controller.host;
                final AppLogger2 logger = service.logger;
                MeasurementService.verifyLogger(logger);
                logger.verbose.log("Resetting analytics data (FE)");
                final EventStore eventStore = service.eventStore;
                MeasurementService.verifyService(eventStore);
                eventStore.checkThread();
                final SessionClock sessionClock = eventStore.sessionClock;
                // Cancels the pending timeout and restarts the session clock, giving startTime and
                // lastTime the same elapsedRealtime reading.
                sessionClock.timeoutTask.cancel();
                ((MeasurementService) sessionClock.host).systemClock.getClass();
                sessionClock.lastTime = sessionClock.startTime = SystemClock.elapsedRealtime();
                service.storage().clearData();
                // Read once here, before the prefs are reset, so storeDisabled and
                // controller.resetDisabled both get the same value.
                final boolean disabled = !service.isEnabled();
                final SessionPrefs prefs = service.prefs;
                MeasurementService.verifyComponent(prefs);
                prefs.resetTime.set(millis);
                final MeasurementService prefsService = (MeasurementService) prefs.host;
                final SessionPrefs currentPrefs = prefsService.prefs;
                MeasurementService.verifyComponent(currentPrefs);
                // pendingValue is cleared only when a non-empty value is stored; a null or empty
                // value is left as is.
                if (!TextUtils.isEmpty(currentPrefs.pendingValue.get())) {
                    prefs.pendingValue.set(null);
                }
                prefs.eventCount.set(0L);
                prefs.sessionCount.set(0L);
                // The disabled state is written to prefs only when the config flag is not set.
                if (!prefsService.config.flagSet()) {
                    prefs.storeDisabled(disabled);
                }
                prefs.pendingId.set(null);
                prefs.pendingTimestamp.set(0L);
                prefs.pendingData.put(null);
                final MeasurementExecutor executor = service.executor();
                executor.checkThread();
                executor.checkInitialized();
                // App info is built before the data store is cleared, then handed to the scheduled
                // AppInfoTask.
                final zzt appInfo = executor.buildAppInfo(false);
                executor.prepare();
                ((MeasurementService) executor.host).dataStore().clear();
                executor.schedule(new AppInfoTask(executor, appInfo, (byte) 0));
                MeasurementService.verifyService(eventStore);
                eventStore.tracker.reset();
                controller.resetDisabled = disabled;
                service.executor().fetchInto(new AtomicReference<>());
                return;
            }
        }
    }
}
