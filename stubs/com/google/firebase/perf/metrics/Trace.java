// Stand-in for a class of Firebase Performance Monitoring (firebase-perf is not served by the registry;
// performance monitoring is an analytics service: nothing here is reported or sent anywhere).
// Only the members the program calls, under the names its callers use.
// A named trace: i is the name, X and Y its start and end timers, q its counters by name, w its
// subtraces, v its sessions. putMetric sets a counter; getAttributes gives a copy of its attributes.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    public final String i;
    public Timer X;
    public Timer Y;
    public final Map<String, Counter> q = new ConcurrentHashMap<>();
    public final ArrayList<Trace> w = new ArrayList<>();
    public final List<PerfSession> v = new ArrayList<>();
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    // Reads the name and the start and end times (wall-clock and monotonic microseconds of each).
    public Trace(Parcel parcel, boolean unused) {
        this.i = parcel.readString();
        this.X = new Timer(parcel.readLong(), parcel.readLong());
        this.Y = new Timer(parcel.readLong(), parcel.readLong());
    }

    public void putMetric(String name, long value) {
        Counter counter = q.get(name);
        if (counter == null) {
            counter = new Counter(name);
            q.put(name, counter);
        }
        counter.d.set(value);
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
