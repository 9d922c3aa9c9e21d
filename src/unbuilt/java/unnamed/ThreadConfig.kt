/*
 * Holds an optional camera executor. equals and hashCode depend on it alone, and toString lists it
 * among six other executor slots that always print as null.
 */
package unnamed

import java.util.concurrent.Executor

class ThreadConfig(
    cameraExecutor: ExecutorWrapper? = null
) {
    val cameraExecutor: Executor?

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThreadConfig) {
            return false
        }
        return cameraExecutor == other.cameraExecutor
    }

    // The other six fields are always null and hash to 0.
    override fun hashCode(): Int {
        // 29791 is 31 cubed, the factor the fourth of seven fields receives in a 31-based hash. A
        // null executor gives 0.
        return cameraExecutor.hashCode() * 29791
    }

    override fun toString(): String {
        return "ThreadConfig(" +
                "defaultLightweightExecutor=null, " +
                "defaultBackgroundExecutor=null, " +
                "defaultBlockingExecutor=null, " +
                "defaultCameraExecutor=$cameraExecutor, " +
                "defaultCameraHandler=null, " +
                "defaultCameraHandlerFn=null, " +
                "testOnlyScope=null)"
    }

    init {
        // cameraExecutor is declared without an initializer, so this block must assign it.
        this.cameraExecutor = cameraExecutor
    }
}
