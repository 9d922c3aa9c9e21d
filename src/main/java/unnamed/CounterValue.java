/*
 * Immutable long value holder; the class also owns one static DataStore NativeSharedCounter shared
 * by every instance.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class CounterValue {
    public final long value;

    public static final NativeSharedCounter sharedCounter = new NativeSharedCounter();

    public CounterValue(long value) {
        this.value = value;
    }
}
