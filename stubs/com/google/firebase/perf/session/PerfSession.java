// Stand-in for a class of Firebase Performance Monitoring (firebase-perf is not served by the registry;
// performance monitoring is an analytics service: nothing here is reported or sent anywhere).
// Only the members the program calls, under the names its callers use.
// A session: its id and its start time.
package com.google.firebase.perf.session;

import android.os.Parcel;

import com.google.firebase.perf.util.Timer;

public class PerfSession {
    public final String id;
    public final Timer start;

    public PerfSession(Parcel parcel) {
        this.id = parcel.readString();
        this.start = new Timer(parcel.readLong(), parcel.readLong());
    }
}
