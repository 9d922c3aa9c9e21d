// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (firebase-perf is not served by the
// registry). Performance monitoring is an analytics service: nothing is measured or sent anywhere;
// each call is handed on to OkHttp, which does the real request.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
