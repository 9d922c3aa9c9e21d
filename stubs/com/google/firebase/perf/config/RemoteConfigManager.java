// Stand-in for a class of Firebase Performance Monitoring (firebase-perf is not served by the registry;
// performance monitoring is an analytics service: nothing here is reported or sent anywhere).
// Only the members the program calls, under the names its callers use.
// One instance for the process; no remote configuration is fetched.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
