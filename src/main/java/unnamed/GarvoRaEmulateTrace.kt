/*
 * Serializable tree of emulated transactions whose fee total sums each node's own fee with its
 * descendants', recursively.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.GarvoRaEmulateTraceTransaction as EmulatedTransaction

@Serializable
data class GarvoRaEmulateTrace(
   val transaction: EmulatedTransaction? = null,
   val children: List<GarvoRaEmulateTrace> = emptyList()
) {

   fun totalFee(): Long {
      var childrenFee: Long = 0

      for (child in this.children) {
         childrenFee += child.totalFee()
      }

      // A node without a transaction adds 0.
      val ownFee: Long = this.transaction?.totalFee ?: 0L

      return ownFee + childrenFee
   }
}
