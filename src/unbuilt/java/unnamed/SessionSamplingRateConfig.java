/*
 * Supplies two fixed strings for one setting: the config name from getConfigName and the key
 * "sessions_sampling_percentage" from getKey. instance is a static field for one shared object.
 */
package unnamed;

public final class SessionSamplingRateConfig extends AbstractConfigKey {

    public static SessionSamplingRateConfig instance;

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getKey() {
        return "sessions_sampling_percentage";
    }
}
