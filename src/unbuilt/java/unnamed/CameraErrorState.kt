/*
 * A camera state carrying an optional error, printed as Error with lastCameraError.
 */
package unnamed

data class CameraErrorState(val cameraError: CameraErrorInfo?): CameraState {
    override fun toString(): String {
        return "Error(lastCameraError=$cameraError)"
    }
}
