package unnamed

/**
 * mode maps to 0 only when it is 0. Any other byte, negative ones included, passes 1.
 */
class DeferredExecuteCoroutine(
    private val scope: DeferredScope,
    private val request: DeferredRequest,
    private val mode: Byte
) {
    // Mode 0 passes 0 to execute, every other mode passes 1.
    suspend fun run() =
        scope.execute(
            request,
            if (mode.toInt() == 0) 0 else 1
        )
}
