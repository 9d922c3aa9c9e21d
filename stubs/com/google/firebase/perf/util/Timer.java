// Stand-in for a class of Firebase Performance Monitoring (firebase-perf is not served by the registry;
// performance monitoring is an analytics service: nothing here is reported or sent anywhere).
// Only the members the program calls, under the names its callers use.
// A Timer holds a start time: c is the wall-clock start in microseconds, the monotonic start is kept
// beside it. e() restarts it, c() gives the microseconds since the start, d(end) the microseconds
// from this start to the start of end.
package com.google.firebase.perf.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timer {
    public long c;
    private long elapsedMicros;

    public Timer() {
        e();
    }

    public Timer(long wallMicros, long elapsedMicros) {
        this.c = wallMicros;
        this.elapsedMicros = elapsedMicros;
    }

    private static long nowElapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    public void e() {
        c = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        elapsedMicros = nowElapsedMicros();
    }

    public long c() {
        return nowElapsedMicros() - elapsedMicros;
    }

    public long d(Timer end) {
        return end.elapsedMicros - elapsedMicros;
    }
}
