// Stand-in for Firebase Performance Monitoring's URLConnection wrapper (firebase-perf is not served
// by the registry). Nothing is measured or sent anywhere: the connection is handed back as it is,
// and URLConnection does the real request.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
