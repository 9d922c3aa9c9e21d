// Stand-in for a class of Firebase Performance Monitoring (firebase-perf is not served by the registry;
// performance monitoring is an analytics service: nothing here is reported or sent anywhere).
// Only the members the program calls, under the names its callers use.
// d would start collecting device gauges for a new session: nothing is collected, so it does nothing.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void d(SessionManager manager, Context context, PerfSession session) {
    }
}
