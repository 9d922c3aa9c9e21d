/*
 * A mutable pairing of a long timestamp with a float reading that is compared, hashed and printed
 * by value.
 */
package unnamed;

public final class DataPointAtTime {
   public long time;
   public float dataPoint;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime that = (DataPointAtTime)other;
         if (this.time != that.time) {
            return false;
         } else {
            // Float.compare is used instead of == so that NaN equals itself and 0.0 differs from
            // -0.0, which matches how Float.hashCode treats them.
            return Float.compare(this.dataPoint, that.dataPoint) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.time);
      result = result * 31 + Float.hashCode(this.dataPoint);
      return result;
   }

   @Override
   public final String toString() {
      return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
   }
}
