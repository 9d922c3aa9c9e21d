/*
 * Config key for the background memory capture frequency of sessions, in milliseconds. It exposes
 * the Firebase performance metadata key and the remote config key name.
 */
package unnamed;

public final class SessionsMemoryFrequencyConfig extends AbstractConfigKey {
    public static SessionsMemoryFrequencyConfig INSTANCE;

    @Override
    public final String getFirebaseKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
