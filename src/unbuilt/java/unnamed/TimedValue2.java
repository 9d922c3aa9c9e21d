/*
 * Pairs a value with a time whose unit is always milliseconds, with value-based equality, hashing
 * and a readable form.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedValue2 {
    public final Object value;
    public final long time;

    public TimedValue2(long time, Object value) {
        this.value = value;
        this.time = time;
        ObjectChecks.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TimedValue2) {
            TimedValue2 that = (TimedValue2) other;
            Object thisValue = this.value;
            Object thatValue = that.value;
            // Two instances are equal only when both value and time match; the unit check that
            // follows always compares milliseconds with milliseconds.
            if (ObjectChecks.areEqual(thisValue, thatValue) && this.time == that.time) {
                TimeUnit thisUnit = TimeUnit.MILLISECONDS;
                TimeUnit thatUnit = TimeUnit.MILLISECONDS;
                return ObjectChecks.areEqual(thisUnit, thatUnit);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // For a null value at time 0, the bracket is 0, so the hash reduces to the hash of
        // TimeUnit.MILLISECONDS.
        return 31 * ((value != null ? value.hashCode() : 0) * 31 + (int)(this.time ^ (this.time >>> 31))) + TimeUnit.MILLISECONDS.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Timed[time=5, unit=MILLISECONDS, value=...], with the value
        // appended last.
        return Errors.concat(new StringBuilder("Timed[time=").append(this.time).append(", unit=").append(TimeUnit.MILLISECONDS).append(", value="), this.value, "]");
    }
}
