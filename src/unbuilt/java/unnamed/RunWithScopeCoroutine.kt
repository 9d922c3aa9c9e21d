package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two blocks on [owner] with the calling [CoroutineScope]; [variant] 0 selects the
 * first, any other value the second.
 */
internal class RunWithScopeCoroutine(
    private val owner: PointerInputOwner,
    private val action: InputHandler,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any non-zero variant takes the second branch, where owner must be a PointerInputNode or
        // the cast fails.
        when (variant.toInt()) {
            0 -> {
                val block = LaunchBlock(scope, action, null)
                FlowUtils2.executeWithContext(owner, block)
            }

            else -> {
                val block = SuspendBlock2(scope, action, null)
                (owner as PointerInputNode).awaitPointerEvent(block)
            }
        }
    }
}
