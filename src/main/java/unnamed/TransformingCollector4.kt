/*
 * Passes each upstream value to the wrapped collector after changing it with one function. Lists
 * are either filtered or mapped element by element, and a single value is either passed on or
 * dropped. The kind byte is fixed at construction, so an instance applies only one of these three
 * behaviours.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

class TransformingCollector4(
    val collector: FlowCollector<Any?>,
    val transform: (Any?) -> Any?,
    val kind: Byte, // 0 filters, 1 maps, otherwise filters single values
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val inappPurchaseHolders = value as List<*>
                val inappPurchaseHolderList = ArrayList<Any?>()
                for (inappPurchaseHolder in inappPurchaseHolders) {
                    if (transform.invoke(inappPurchaseHolder) as Boolean) {
                        inappPurchaseHolderList.add(inappPurchaseHolder)
                    }
                }
                // A list is emitted even when every element is rejected, so downstream gets an
                // empty list rather than no emission.
                collector.emit(inappPurchaseHolderList)
            }

            1.toByte() -> {
                val proxyPurchaseHolders = value as List<*>
                // The capacity is the list's size, so mapping [a, b, c] allocates room for exactly
                // 3 results.
                val destination = ArrayList<Any?>(((proxyPurchaseHolders as? Collection<*>)?.size ?: 10))
                for (item in proxyPurchaseHolders) {
                    destination.add(transform.invoke(item))
                }
                collector.emit(destination)
            }

            else -> {
                val gearHolder = transform.invoke(value as SignedContract) as Boolean
                // Unlike the list branches, a rejected single value produces no emission at all.
                if (gearHolder) {
                    collector.emit(value)
                }
            }
        }
    }
}
