/*
 * Value holder for a timestamp, a hash string and a data map; equals requires all three to match,
 * and hashCode and toString draw on the same three fields.
 */
package unnamed

class NodeSet(val timestampMs: Long, val hash: String, val data: Map<String, Any>) {
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is NodeSet) {
         return false
      }
      if (hash != other.hash) {
         return false
      }
      if (data != other.data) {
         return false
      }
      return timestampMs == other.timestampMs
   }

   override fun hashCode(): Int {
      val result = hash.hashCode() * 31
      val withData = HashCodes.combine(data, result, 31)
      // The timestamp's hash is added last rather than multiplied in, so it only shifts the
      // combined value.
      return timestampMs.hashCode() + withData
   }

   override fun toString(): String {
      val builder = StringBuilder("NodeSet(hash=").append(hash).append(", data=").append(data)
         .append(", timestampMs=")
      return TextBuilders.appendAndFinish(timestampMs, ")", builder)
   }
}
