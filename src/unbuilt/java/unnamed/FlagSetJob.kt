/*
 * Pushes a state update for target, with the third argument true whenever mode is nonzero.
 */
package unnamed

class FlagSetJob(
    private val controller: TransferStateHolder,
    private val target: Owner2,
    private val mode: Byte
) {
    suspend fun execute() {
        controller.updateState(target, null, mode != 0.toByte(), false)
    }
}
