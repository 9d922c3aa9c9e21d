/*
 * A plain value holder; equality, hashing and copy come from the data class over all six
 * properties.
 */
package unnamed

import unnamed.TxPayload as EventMeta

data class PlanRun(
    val key: PresentValue,
    val mark: PerpsMarkQuote?,
    val previous: EventMeta?,
    val autoClose: ScreenPayload,
    val reviewedWhole: Boolean?,
    val trigger: LifecycleState2,
)
