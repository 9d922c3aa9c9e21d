/*
 * Immutable pairing of a ValueHolder3 with a long timestamp, both set once at construction.
 */
package unnamed;

public final class TimedValue3 {
   public final long timestamp;
   public final ValueHolder3 value;

   public TimedValue3(long timestamp, ValueHolder3 value) {
      this.timestamp = timestamp;
      this.value = value;
   }
}
