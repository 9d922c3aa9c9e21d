package unnamed

internal class CameraErrorState2(
    val lastCameraError: CameraErrorInfo?
) : CameraState2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraErrorState2) return false

        if (lastCameraError != other.lastCameraError) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null error, so this never throws.
        return lastCameraError.hashCode()
    }

    override fun toString(): String {
        return "Error(lastCameraError=$lastCameraError)"
    }
}
