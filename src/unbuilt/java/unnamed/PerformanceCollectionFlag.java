/*
 * Config key whose local name is isEnabled and whose remote key is
 * firebase_performance_collection_enabled.
 */
package unnamed;

public final class PerformanceCollectionFlag extends AbstractConfigKey {
    public static PerformanceCollectionFlag instance;

    @Override
    public final String getName() {
        return "isEnabled";
    }

    @Override
    public final String getRemoteKey() {
        return "firebase_performance_collection_enabled";
    }
}
