/*
 * A serializable transfer operation that pairs its operation with swap details.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SwapOperation(override val operation: Operation, val swap: Swap) : TransferOperation
