/*
 * Draws two independent sampling buckets, creates one Telemetry instance and two Recorders,
 * "Trace" and "Network", that share the exporter, helper and telemetry, then initializes
 * MediaTypeParser with the context.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class TelemetrySampler {
    public Recorder networkRecorder = null;
    public final Telemetry telemetry;
    public Recorder traceRecorder = null;
    /**
     * Random.nextDouble yields a value in [0.0, 1.0), the range the checks below require.
     */
    public final double traceSamplingBucket;
    public final double fragmentSamplingBucket;

    public TelemetrySampler(Context context, Exporter exporter) {
        PerpsHelper helper = new PerpsHelper((byte) 12);
        double samplingBucket = new Random().nextDouble();
        double fragmentBucket = new Random().nextDouble();
        Telemetry telemetryInstance = Telemetry.create();
        boolean isSampleIn = 0.0 <= samplingBucket && samplingBucket < 1.0;
        if (!isSampleIn) {
            Logger3.error("Sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        boolean isFragmentSampleIn = 0.0 <= fragmentBucket && fragmentBucket < 1.0;
        if (!isFragmentSampleIn) {
            Logger3.error("Fragment sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        this.traceSamplingBucket = samplingBucket;
        this.fragmentSamplingBucket = fragmentBucket;
        this.telemetry = telemetryInstance;
        // The recorders are built after the telemetry field is assigned, since both read
        // this.telemetry.
        this.traceRecorder = new Recorder(exporter, helper, this.telemetry, "Trace");
        this.networkRecorder = new Recorder(exporter, helper, this.telemetry, "Network");
        MediaTypeParser.init(context);
    }

    /**
     * Looks only at the first session: true when it has at least one event and verbosity
     * GAUGES_AND_SYSTEM_EVENTS; an empty list returns false before any get call.
     */
    public static boolean containsGaugeEvents(ProtoList sessions) {
        return sessions.size() > 0
                && ((SessionProto) sessions.get(0)).getEventCount() > 0
                && ((SessionProto) sessions.get(0)).getVerbosity() == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
    }
}
