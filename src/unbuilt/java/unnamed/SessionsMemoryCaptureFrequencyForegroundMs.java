/*
 * Names one configuration entry through two fixed strings: a short config name used for lookup and
 * a fully qualified key.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyForegroundMs extends AbstractConfigKey {
    public static SessionsMemoryCaptureFrequencyForegroundMs INSTANCE;

    @Override
    public final String getConfigName() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    @Override
    public final String getQualifiedKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }
}
