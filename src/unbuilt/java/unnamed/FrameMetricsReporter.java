package unnamed;

import com.google.firebase.perf.metrics.Trace;

public abstract class FrameMetricsReporter {

    public static final Logger6 logger = Logger6.getInstance();

    /**
     * Puts frame metrics into a trace.
     *
     * @param trace the trace to add metrics to
     * @param metrics the metrics to report
     */
    public static void putFrameMetrics(Trace trace, FrameCounts metrics) {
        int totalFrames = metrics.totalFrames;
        int slowFrames = metrics.slowFrames;
        int frozenFrames = metrics.frozenFrames;

        // Only positive counts are recorded, so a zero or negative count leaves that metric absent
        // from the trace.
        if (totalFrames > 0) {
            trace.putMetric("_fr_tot", totalFrames);
        }
        if (slowFrames > 0) {
            trace.putMetric("_fr_slo", slowFrames);
        }
        if (frozenFrames > 0) {
            trace.putMetric("_fr_fzn", frozenFrames);
        }

        String traceName = trace.i;
        logger.getClass();
    }
}
