/*
 * Config key that pairs the local name sessions_max_length_minutes with its remote Firebase
 * Performance key.
 */
package unnamed;

public final class SessionsMaxDurationFlag extends AbstractConfigKey {
    public static SessionsMaxDurationFlag INSTANCE;

    @Override
    public final String getKeyName() {
        return "sessions_max_length_minutes";
    }

    @Override
    public final String getRemoteKey() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }
}
