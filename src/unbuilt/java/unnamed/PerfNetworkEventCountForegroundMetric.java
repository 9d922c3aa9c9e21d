/*
 * Config key singleton whose key names the foreground network event count metric.
 */
package unnamed;

public final class PerfNetworkEventCountForegroundMetric extends AbstractConfigKey {
    public static PerfNetworkEventCountForegroundMetric instance;

    @Override
    public final String getKey() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
