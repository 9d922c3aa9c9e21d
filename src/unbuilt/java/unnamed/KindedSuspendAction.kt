/*
 * Kind 0 starts the subscription; every other kind dispatches pending work.
 */
package unnamed

internal suspend fun ActionNode.kindedSuspendAction(kind: Byte) {
    when (kind) {
        0.toByte() -> startSubscription()
        else -> dispatchPending()
    }
}
