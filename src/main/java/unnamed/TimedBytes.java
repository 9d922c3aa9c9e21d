/*
 * Holds a timestamp together with a byte array that must not be null.
 */
package unnamed;

public final class TimedBytes {
   public final long timestamp;
   public final byte[] data;

   public TimedBytes(long timestamp, byte[] data) {
      super();
      data.getClass();
      this.timestamp = timestamp;
      this.data = data;
   }
}
