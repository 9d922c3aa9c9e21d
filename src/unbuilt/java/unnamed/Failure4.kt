/*
 * Message event bundling a failure source, an optional auto-close draft and stale auto-close order
 * ids.
 */
package unnamed

data class Failure4(
    val failure: MessageSource,
    val draft: PerpsAutoCloseDraft?,
    val staleAutoClose: Set<PerpsOpenOrderEntity.OrderId>,
) : MessageEvent {
    override fun toString(): String =
        "Failure(failure=$failure, draft=$draft, staleAutoClose=$staleAutoClose)"
}
