/*
 * Static counters, each starting at zero: one IdCounter and two separate CounterLong instances.
 */
package unnamed;

public abstract class ZeroCounters {
    public static final IdCounter zero = CryptoComposeUtils.counterOf(0);
    public static final CounterLong counterOne;
    public static final CounterLong counterTwo;

    static {
        // Each CounterLong is a new object, so changes to one do not affect the other.
        CounterLong first = new CounterLong();
        first.value = 0L;
        counterOne = first;
        CounterLong second = new CounterLong();
        second.value = 0L;
        counterTwo = second;
    }
}
