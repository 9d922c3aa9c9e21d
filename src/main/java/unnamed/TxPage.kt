/*
 * One page of TxEvent items with its bounding timestamps, limit and source side.
 */
package unnamed

import com.peldevex.wallet.api.entity.value.Timestamp
import com.peldevex.wallet.data.events.tx.model.TxEvent

data class TxPage(
    val source: ExecutionSide,
    val events: List<TxEvent>,
    val beforeTimestamp: Timestamp?,
    val afterTimestamp: Timestamp?,
    val limit: Int,
) { 
    fun earliestTimestamp(): Timestamp?{
        // An empty page gives null; otherwise the smallest event timestamp is rewrapped, so
        // timestamps 30, 10, 20 yield Timestamp(10).
        return events.minByOrNull{it.timestamp}?.timestamp?.let{Timestamp(it)}
    }
}
