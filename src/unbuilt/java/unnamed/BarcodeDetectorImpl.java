/*
 * Runs barcode detection through a model loader and logs every attempt. detect holds the instance
 * lock, notes the start time, records the image, asks the loader for results, and passes the
 * outcome to logEvent before returning the results or rethrowing. logEvent turns each barcode's
 * format and value type into logged enums, sends a metric event, queues a detail log task, and may
 * send platform telemetry through a rate limiter. callAsync queues work on taskQueue and returns a
 * task to wait on.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Result;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BarcodeDetectorImpl {
    /**
     * Static, so every instance shares it; cleared after the first successful detect and logged
     * with each detail record.
     */
    public static boolean firstRun = true;
    public static final SourceKind defaultSource;
    /**
     * Chooses the telemetry method key: 24302 when true, 24301 when false.
     */
    public boolean started;
    public final ScannerOptions options;
    /**
     * callAsync requires this count to be above zero.
     */
    public final AtomicInteger pendingTasks = new AtomicInteger(0);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final TaskQueue taskQueue = new TaskQueue((byte) 12);
    public final BarcodeModelLoader modelLoader;
    public final EventLogger eventLogger;
    public final RequestTimer requestTimer = new RequestTimer();
    /**
     * Holds lastLogTime, which gates how often telemetry is sent.
     */
    public final TelemetryRateLimiter telemetryLogger;

    static {
        SourceKind source = SourceKind.DEFAULT;
        defaultSource = source;
    }

    /**
     * The null check on mlContext runs before its context is read to build the telemetry limiter.
     */
    public BarcodeDetectorImpl(MlContext mlContext, ScannerOptions scannerOptions, BarcodeModelLoader loader, EventLogger logger) {
        ComposeUtils9.checkNotNullMessage(mlContext, "MlKitContext can not be null");
        options = scannerOptions;
        modelLoader = loader;
        eventLogger = logger;
        Context context = mlContext.getContext();
        telemetryLogger = new TelemetryRateLimiter(context, (byte) 28);
    }

    public final Result callAsync(Executor executor, Callable callable, TaggedHolder cancellationToken) {
        ComposeUtils9.checkStateFlag(this.pendingTasks.get() > 0);
        // When the token's Result is already complete, a fresh canceled Result is returned at once
        // and nothing is queued.
        if (((Result) cancellationToken.token).isComplete()) {
            Result canceled = new Result();
            canceled.setCanceled();
            return canceled;
        }
        ResetHolder resetHolder = new ResetHolder();
        TaskCompletionSource completionSource =
                new TaskCompletionSource(resetHolder.token);
        CancellationRelay relay = new CancellationRelay(executor, cancellationToken, resetHolder, completionSource);
        DetectionTask detectionTask = new DetectionTask(this, cancellationToken,
                resetHolder, callable, completionSource);
        // The queued task runs the callable; the relay ties the executor and token to the same
        // completion source, whose task is returned.
        this.taskQueue.submit(detectionTask, relay);
        return completionSource.task;
    }

    public final List detect(InputImageRef image) throws DetectionException {
        // The lock serializes detections on one instance, including the update of the shared
        // firstRun flag.
        synchronized (this) {
            RequestTimer timer = this.requestTimer;
            // The start time is taken before the image is recorded, so the logged duration covers
            // recording, detection and result mapping.
            long startTime =
                    SystemClock.elapsedRealtime();
            timer.record(image);
            try {
                ArrayList results = this.modelLoader.detect(image);
                logEvent(DetectErrorCode.NO_ERROR, startTime, image, results);
                firstRun = false;
                return results;
            } catch (DetectionException e) {
                // Loader error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as
                // UNKNOWN_ERROR; no results are passed, and the original exception is rethrown.
                logEvent(e.errorCode == 14 ?
                        DetectErrorCode.MODEL_NOT_DOWNLOADED :
                        DetectErrorCode.UNKNOWN_ERROR, startTime, image, null);
                throw e;
            }
        }
    }

    public final void logEvent(DetectErrorCode errorCode, long startTime, InputImageRef image, List list) {
        InFlight formats = new InFlight((byte) 8);
        InFlight valueTypes = new InFlight((byte) 8);
        if (list != null) {
            for (SessionStarter barcode : (List<SessionStarter>) list) {
                int format = barcode.session.getFormat();
                // Formats above 4096 or equal to 0 are looked up as -1; for example 8192 becomes
                // -1, and a key missing from FORMAT_MAP falls back to FORMAT_UNKNOWN.
                if (format > 4096 || format == 0) {
                    format = -1;
                }
                BarcodeFormatProto formatProto = (BarcodeFormatProto) BarcodeMappings.FORMAT_MAP.get(format);
                if (formatProto == null) {
                    formatProto = BarcodeFormatProto.FORMAT_UNKNOWN;
                }
                formats.add(formatProto);
                // Value types are looked up without a range check; unmapped ones become
                // TYPE_UNKNOWN.
                int valueType = barcode.session.getValueType();
                ValueTypeProto typeProto = (ValueTypeProto) BarcodeMappings.TYPE_MAP.get(valueType);
                if (typeProto == null) {
                    typeProto = ValueTypeProto.TYPE_UNKNOWN;
                }
                valueTypes.add(typeProto);
            }
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        PerpsChangePubKey event = new PerpsChangePubKey();
        event.account = this;
        event.index = elapsed;
        event.service = errorCode;
        event.salt = formats;
        event.signature = valueTypes;
        event.cache = image;
        eventLogger.log(event, MetricEventType.ON_DEVICE_BARCODE_DETECT);
        DependencyProvider logDetails = new DependencyProvider((byte) 4);
        logDetails.first = errorCode;
        logDetails.second = firstRun;
        logDetails.third = BarcodeMappings.toOptionsProto(options);
        logDetails.fourth = formats.build();
        logDetails.fifth = valueTypes.build();
        DetectionLogInfo logInfo = new DetectionLogInfo(logDetails);
        ScanRequest scanRequest = new ScanRequest(this);
        EventLogger logger = eventLogger;
        MetricEventType unknownEvent = MetricEventType.UNKNOWN_EVENT;
        // The detail record goes out as a LazyLogTask carrying the logger, the details, the
        // elapsed time and a ScanRequest for this detector.
        ClassRegistry.execute(1,
                new LazyLogTask(logger, logInfo, elapsed,
                        scanRequest));
        long currentTimeMillis = System.currentTimeMillis();
        boolean isStarted = this.started;
        // The wall-clock start is rebuilt from monotonic elapsed time: with currentTimeMillis
        // 10,000 and elapsed 250, startMillis is 9,750.
        long startMillis = currentTimeMillis - elapsed;
        TelemetryRateLimiter limiter = this.telemetryLogger;
        int methodKey = true != isStarted ? 24301 : 24302;
        short code = errorCode.code;
        // Locking the limiter keeps concurrent callers from both passing the lastLogTime check.
        synchronized (limiter) {
            AtomicLong lastLogTime = (AtomicLong) limiter.lastLogTime;
            // A lastLogTime of -1 lets the first send through; otherwise more than 1,800,000 ms
            // must have passed. Send failures go to a ScheduledEvent built from the limiter and
            // now.
            long now = SystemClock.elapsedRealtime();
            // Telemetry is sent at most once every 30 minutes
            if (lastLogTime.get() == -1L ||
                    now - ((AtomicLong) limiter.lastLogTime).get() > 1800000L) {
                ((TelemetryClient) limiter.client).log(
                        new TelemetryData(0, Arrays.asList(new MethodInvocation(methodKey,
                                code, 0, startMillis, currentTimeMillis, null, null, 0, -1)))).addFailureListener(new ScheduledEvent(
                        limiter, now, (byte) 8));
            }
        }
    }
}
