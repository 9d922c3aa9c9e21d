/*
 * Runs a suspending transform over a StateStore's state and node data, writing back any non-null
 * OptionalConfig result.
 */
package unnamed

class SuspendTransform(
    private val mode: Byte, // 0 skips values that are not OptionalConfig
    private val transform: suspend (Any?, Any?) -> Any?,
) {
    suspend operator fun invoke(owner: StateStore, nodeData: Any?) {
        if (mode == 0.toByte() && nodeData !is OptionalConfig) return
        // A non-null result that is not an OptionalConfig throws ClassCastException; null leaves
        // the store unchanged.
        val updated = transform(owner.state, nodeData) as OptionalConfig?
        if (updated != null) {
            owner.update(updated)
        }
    }
}
