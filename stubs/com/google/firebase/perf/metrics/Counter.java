// Stand-in for a class of Firebase Performance Monitoring (firebase-perf is not served by the registry;
// performance monitoring is an analytics service: nothing here is reported or sent anywhere).
// Only the members the program calls, under the names its callers use.
// A named count: c is the name, d the count.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public final String c;
    public final AtomicLong d;

    public Counter(String name) {
        this.c = name;
        this.d = new AtomicLong();
    }

    public Counter(Parcel parcel) {
        this.c = parcel.readString();
        this.d = new AtomicLong(parcel.readLong());
    }
}
